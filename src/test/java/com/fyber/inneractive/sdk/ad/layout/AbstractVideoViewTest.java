/*
 * Robolectric checks of the ad layout views. Each check builds a view in one of three ways: given
 * ad content for a display type, measured and laid out at an exact size, or set as a started
 * Activity's content so it is attached to a window. The tests cover control clicks reaching a
 * listener, the call-to-action and end-card setters, and what destroy() clears. They also cover
 * size by display type, fitting a known video size, the last-frame image and its blur, and the
 * progress ticker. The last test applies a setting to the SafeDK singleton that deactivates
 * com.inneractive, and then expects every layout to measure 0x0.
 */
package com.fyber.inneractive.sdk.ad.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import com.fyber.inneractive.sdk.config.AdConfig;
import com.fyber.inneractive.sdk.config.AdContent;
import com.fyber.inneractive.sdk.config.LayoutConfig;
import com.fyber.inneractive.sdk.config.UnitConfig;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbstractVideoViewTest {

    /**
     * Sets ad content for the given display type and a layout config built from 8, then returns
     * the same view so it can be used inline. BaseMeasuredViewTest also reuses this helper.
     */
    static <T extends BaseContainerView> T configured(T view, UnitDisplayType type) {
        view.setAdContent(new AdContent(new UnitConfig(type)), new AdConfig(new LayoutConfig(8)));
        return view;
    }

    /**
     * EXACTLY specs state what the parent demands, but a view's onMeasure may still record other
     * sizes. That is how MRECT ends at 300x250 under 1000x1000. layout() follows so that children
     * get positions and layout params are final before assertions read them.
     */
    static void measure(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Builds and starts a real Activity and makes the view its content, so the view is attached to
     * a window. Runnables it posts then run on the main looper that the tests idle.
     */
    private static AdSizeLayout attached(UnitDisplayType type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSizeLayout view = configured(new AdSizeLayout(activity), type);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void controlsReachTheListenerAndSettersShowTheirParts() {
        AdSizeLayout view = attached(UnitDisplayType.MRECT);
        List<Integer> clicks = new ArrayList<>();
        // The listener receives an int per control. The expected list fixes the codes in click
        // order: 1 for mute, 3 for call to action, 6 for skip and 8 for the end-card button.
        view.setViewListener(clicks::add);
        view.muteButton.performClick();
        view.callToActionView.performClick();
        view.skipView.performClick();
        view.endCardButton.performClick();
        assertEquals(Arrays.asList(1, 3, 6, 8), clicks);

        // The first call (true, with a market: link) expects the button shown with "Download". The
        // second call (false, with an https link) expects it INVISIBLE, which keeps its space,
        // with "Learn more".
        view.setCallToActionState(true, "market://details?id=app");
        assertEquals(View.VISIBLE, view.callToActionView.getVisibility());
        assertEquals("Download", view.callToActionView.getText().toString());
        view.setCallToActionState(false, "https://example.com/page");
        assertEquals(View.INVISIBLE, view.callToActionView.getVisibility());
        assertEquals("Learn more", view.callToActionView.getText().toString());
        view.setMuteButtonVisible(false);
        assertEquals(View.INVISIBLE, view.muteButton.getVisibility());
        // Passing false with a null view must take the default overlay out of layout (GONE),
        // whereas the hidden mute button stays INVISIBLE.
        view.setEndCardButtonState(false, null);
        assertEquals(View.GONE, view.defaultEndCardOverlay.getVisibility());

        // Readiness follows the end card: not ready before one is set and ready after, with the
        // card reparented into endCardOverlay.
        assertFalse(view.isReady());
        View card = new View(view.getContext());
        view.setEndCardView(card);
        assertTrue(view.isReady());
        assertSame(view.endCardOverlay, card.getParent());

        // The ticker is set up as during playback but delayed 200 ms, so destroy() runs first.
        // Idling a full second afterwards then proves it was cancelled: its first tick would have
        // moved the bar to 200, yet the bar stays 0.
        view.progressBar.setMax(400);
        view.maxProgress = 400;
        view.progressTicker = new ProgressTicker(view);
        view.postDelayed(view.progressTicker, 200L);
        // A texture view in the host lets the test check that destroy() empties it.
        view.getTextureHost().addView(new AdTextureView(view));
        view.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(view.progressTicker);
        assertEquals(0, view.progressBar.getProgress());
        assertEquals(0, view.getTextureHost().getChildCount());
        // After destroy the listener no longer hears clicks, so the list keeps the four from
        // before.
        view.muteButton.performClick();
        assertEquals(4, clicks.size());
    }

    @Test
    public void sizesByDisplayTypeAndFitsKnownVideo() {
        Context context = RuntimeEnvironment.getApplication();
        // MRECT ignores the 1000x1000 exact spec and measures the fixed 300x250.
        AdSizeLayout mrect = configured(new AdSizeLayout(context), UnitDisplayType.MRECT);
        measure(mrect, 1000, 1000);
        assertEquals(300, mrect.getMeasuredWidth());
        assertEquals(250, mrect.getMeasuredHeight());

        // With a 1280x720 video in a 640x480 box, width is the limit. The scale is 640/1280 = 0.5,
        // so the height is 720 * 0.5 = 360. Both the layout and the texture take 640x360 rather
        // than filling 480.
        AdSizeLayout video = configured(new AdSizeLayout(context), UnitDisplayType.DEFAULT);
        video.setVideoSize(1280, 720, true);
        AdTextureView texture = new AdTextureView(video);
        video.getTextureHost().addView(texture);
        measure(video, 640, 480);
        assertEquals(640, video.getMeasuredWidth());
        assertEquals(360, video.getMeasuredHeight());
        assertEquals(640, texture.getMeasuredWidth());
        assertEquals(360, texture.getMeasuredHeight());

        // SquareAdLayout fits the same video to the same 360 height.
        SquareAdLayout square = configured(new SquareAdLayout(context), UnitDisplayType.DEFAULT);
        square.setVideoSize(1280, 720, true);
        measure(square, 640, 480);
        assertEquals(360, square.getMeasuredHeight());
    }

    @Test
    public void firstMeasureAtZeroSizeGivesTheTextureNoSize() {
        // A 0x0 measure must leave the texture at width 0; no video size has been set on this
        // view.
        AdSizeLayout view = attached(UnitDisplayType.DEFAULT);
        AdTextureView texture = new AdTextureView(view);
        view.getTextureHost().addView(texture);
        measure(view, 0, 0);
        assertEquals(0, texture.getMeasuredWidth());
    }

    @Test
    public void lastFrameIsFittedOnceSizedAndBlurredOnRequest() {
        AdSizeLayout view = configured(new AdSizeLayout(RuntimeEnvironment.getApplication()), UnitDisplayType.DEFAULT);
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        // The bitmap is held, but the view stays GONE until a measure pass gives it a box to fit
        // into.
        view.setLastFrameBitmap(frame);
        assertEquals(View.GONE, view.lastFrameView.getVisibility());
        // At 640x480 the landscape 1280x720 frame fits by width to 640x360, as for the video
        // above, and the drawable wraps the same bitmap.
        measure(view, 640, 480);
        assertEquals(View.VISIBLE, view.lastFrameView.getVisibility());
        assertEquals(640, view.lastFrameView.getLayoutParams().width);
        assertEquals(360, view.lastFrameView.getLayoutParams().height);
        assertSame(frame, ((BitmapDrawable) view.lastFrameView.getDrawable()).getBitmap());

        // A portrait 720x1280 frame on an already measured view is refitted at once. Height is the
        // limit, so the scale is 480/1280 = 0.375 and the width is 720 * 0.375 = 270.
        view.setLastFrameBitmap(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        assertEquals(270, view.lastFrameView.getLayoutParams().width);
        assertEquals(480, view.lastFrameView.getLayoutParams().height);

        // A 100x4 image, black in columns 0–49 and white in 50–99, so a blur can only show near
        // the boundary.
        Bitmap halves = Bitmap.createBitmap(100, 4, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLACK);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 4; y++) {
                halves.setPixel(x, y, Color.WHITE);
            }
        }
        // The blurred setter must show a new bitmap. The far corners keep their pure colours,
        // while column 50 at the boundary must get a red channel strictly between 64 and 192, a
        // mix of both sides.
        view.setLastFrameBitmapBlurred(halves);
        Bitmap blurred = ((BitmapDrawable) view.lastFrameView.getDrawable()).getBitmap();
        assertNotSame(halves, blurred);
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        assertEquals(Color.WHITE, blurred.getPixel(99, 3));
        int edge = Color.red(blurred.getPixel(50, 2));
        assertTrue(edge > 64 && edge < 192);
    }

    @Test
    public void progressTickerStepsToMaxThenClears() {
        AdSizeLayout view = attached(UnitDisplayType.DEFAULT);
        view.progressBar.setMax(400);
        view.maxProgress = 400;
        view.progressTicker = new ProgressTicker(view);
        view.post(view.progressTicker);
        // idle() runs only what is due now: the first tick, which moves the bar to 200 of 400.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, view.progressBar.getProgress());
        // Advancing 200 ms runs the second tick. It reaches the max, so the ticker clears its own
        // field and sets maxProgress and progressValue back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(400, view.progressBar.getProgress());
        assertNull(view.progressTicker);
        assertEquals(0, view.maxProgress);
        assertEquals(0, view.progressValue);
    }

    @Test
    public void everyLayoutTakesNoSpaceAndInflatesNothingWhileOff() throws Exception {
        // With the com.inneractive toggle deactivated, every layout here must measure 0x0 even
        // under an exact 640x480 spec, and AdSizeLayout must inflate no children.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.inneractive\"]}"));
        Context context = RuntimeEnvironment.getApplication();
        AdSizeLayout adSize = new AdSizeLayout(context);
        View[] views = {adSize, new SquareAdLayout(context), new AdTextureView(adSize),
                new MrectAdLayout(context, new View(context)), new FixedContentView(context, new View(context))};
        for (View view : views) {
            measure(view, 640, 480);
            assertEquals(0, view.getMeasuredWidth());
            assertEquals(0, view.getMeasuredHeight());
        }
        assertEquals(0, adSize.getChildCount());
    }
}
