/*
 * Checks the VAST player view's layout and visibility helpers: the player view sits alone in its
 * layout with its own id, the icon and companion are found by id with the companion hidden at
 * first, and the progress indicator is added and removed. With the SDK's toggle off, the view
 * measures to zero and hands out views that have no parent.
 */
package com.smaato.sdk.video.vast.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.safedk.android.SafeDK;
import com.smaato.sdk.core.ui.ProgressView;
import com.smaato.sdk.video.R;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VastVideoPlayerViewTest {

    @Test
    public void holdsTheFactoryPlayerInItsLayoutAndFindsIconAndCompanion() {
        VastVideoPlayerView view = new VastVideoPlayerView(RuntimeEnvironment.getApplication());

        VideoPlayerView player = view.getVideoPlayerView();
        // Looked up by id, the player layout must be the player's parent and hold no other child.
        ViewGroup playerLayout = view.findViewById(R.id.smaato_sdk_video_player_layout);
        assertEquals(R.id.smaato_sdk_video_video_player_view_id, player.getId());
        assertSame(playerLayout, player.getParent());
        assertEquals(1, playerLayout.getChildCount());
        assertSame(view.findViewById(R.id.smaato_sdk_video_icon_view_id), view.getIconView());
        assertSame(view.findViewById(R.id.smaato_sdk_video_companion_view_id), view.getCompanionAdView());
        // The companion starts out GONE.
        assertEquals(View.GONE, view.getCompanionAdView().getVisibility());
    }

    @Test
    public void progressIndicatorAndPlayerAndCompanionVisibility() {
        VastVideoPlayerView view = new VastVideoPlayerView(RuntimeEnvironment.getApplication());

        view.showProgressIndicator(true);
        // Showing the indicator adds a ProgressView under the core progress id; hiding it removes
        // it, so the lookup returns null.
        assertTrue(view.findViewById(R.id.smaato_sdk_core_progress_view_id) instanceof ProgressView);
        view.showProgressIndicator(false);
        assertNull(view.findViewById(R.id.smaato_sdk_core_progress_view_id));

        // hidePlayer sets the player GONE and showCompanion sets the companion VISIBLE.
        view.hidePlayer();
        view.showCompanion();
        assertEquals(View.GONE, view.getVideoPlayerView().getVisibility());
        assertEquals(View.VISIBLE, view.getCompanionAdView().getVisibility());
    }

    @Test
    public void measuresNothingAndGivesPlaceholderViewsWhileSmaatoIsOff() throws Exception {
        // The toggle is set before construction, so the view is built while deactivated.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.smaato\"]}"));
        VastVideoPlayerView view = new VastVideoPlayerView(RuntimeEnvironment.getApplication());

        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
        // The player, icon and companion are still returned, but none has a parent, so none sits
        // in the view's layout.
        assertNull(view.getVideoPlayerView().getParent());
        assertNull(view.getIconView().getParent());
        assertNull(view.getCompanionAdView().getParent());
    }
}
