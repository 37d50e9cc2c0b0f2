/*
 * Runs VideoSurfaceView against Robolectric's shadow media player. Requests made before
 * preparation must be deferred, and a sized video must wait for a matching surface and keep its
 * aspect when measured. Completion and errors must reach the listeners, an unopenable file must
 * report an error, and nothing may play once SafeDK deactivates com.chartboost. Listener calls are
 * recorded as strings in events, and each created shadow player is kept in players.
 */
package com.chartboost.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoSurfaceViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private File video;
    private int videoWidth;
    private int videoHeight;

    @Before
    public void setUp() throws Exception {
        video = folder.newFile("ad.mp4");
        // Writes a small file to disk, giving the view a real path to open.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        // Every source reports a 30000 ms duration and zero preparation delay, so preparation
        // completes on the next looper idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Each new player gets the video size set for the current test, 0 by 0 unless the test set
        // one first, written into the shadow's fields by reflection.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", videoWidth);
            ReflectionHelpers.setField(shadow, "videoHeight", videoHeight);
            players.add(shadow);
        });
    }

    private VideoSurfaceView viewWithListeners() {
        VideoSurfaceView view = new VideoSurfaceView(RuntimeEnvironment.getApplication());
        view.setOnPreparedListener(mp -> events.add("prepared"));
        view.setOnCompletionListener(mp -> events.add("completed"));
        view.setOnErrorListener((mp, what, extra) -> events.add("error " + what + "," + extra));
        return view;
    }

    private ShadowSurfaceView.FakeSurfaceHolder createSurface(VideoSurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The callbacks are copied before surfaceCreated is called, so a callback that adds or
        // removes callbacks does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return holder;
    }

    private void idle() {
        // Runs queued main-looper work, which is where the shadow player reports that preparation
        // finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAndSeekAskedBeforePreparedTakeEffectOnceItIs() {
        VideoSurfaceView view = viewWithListeners();
        view.setVideoUri(Uri.parse(video.getAbsolutePath()));
        // Setting the URI alone creates no player; the player is made once the surface exists, and
        // it starts out in the preparing state.
        assertTrue(players.isEmpty());
        createSurface(view);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(0).getState());

        // Before preparation, seekTo and start leave the view not playing with duration -1; after
        // idling both take effect, giving playback at 4000 with duration 30000.
        view.seekTo(4000);
        view.start();
        assertFalse(view.isPlaying());
        assertEquals(-1, view.getDuration());
        idle();

        assertEquals("[prepared]", events.toString());
        assertTrue(view.isPlaying());
        assertEquals(4000, view.getCurrentPosition());
        assertEquals(30000, view.getDuration());
    }

    @Test
    public void sizedVideoStartsOnceTheSurfaceMatchesItAndKeepsItsAspect() {
        videoWidth = 1920;
        videoHeight = 1080;
        VideoSurfaceView view = viewWithListeners();
        view.setVideoUri(Uri.parse(video.getAbsolutePath()));
        ShadowSurfaceView.FakeSurfaceHolder holder = createSurface(view);
        view.start();
        idle();
        // With a 1920 by 1080 video, start plus preparation is not enough; playback begins only
        // when the surface reports the same 1920 by 1080 size.
        assertFalse(view.isPlaying());
        holder.emitSurfaceChanged(0, 1920, 1080);
        assertTrue(view.isPlaying());

        // Given 1080 wide and 1920 high, the width is kept and the height follows the video: 1080
        // × 1080 / 1920 = 607.5, and 608 is expected.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertEquals(1080, view.getMeasuredWidth());
        assertEquals(608, view.getMeasuredHeight());
    }

    @Test
    public void completionAndErrorReachTheListenersAndAnErrorEndsPlayback() {
        VideoSurfaceView view = viewWithListeners();
        view.setVideoUri(Uri.parse(video.getAbsolutePath()));
        createSurface(view);
        idle();
        // Completion then error reach the listeners in order, the error with what 100 and extra 7;
        // afterwards duration is -1 and start does not play.
        players.get(0).invokeCompletionListener();
        players.get(0).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 7);
        assertEquals("[prepared, completed, error 100,7]", events.toString());
        assertEquals(-1, view.getDuration());
        view.start();
        assertFalse(view.isPlaying());
    }

    @Test
    public void fileThatCannotBeOpenedGoesToTheErrorListener() {
        VideoSurfaceView view = viewWithListeners();
        // Here the surface exists before the URI is set, and Uri.fromFile gives a file-scheme URI;
        // the error listener gets what 1 and extra 0 at once, with no idle needed.
        createSurface(view);
        view.setVideoUri(Uri.fromFile(video));
        assertEquals("[error 1,0]", events.toString());
        assertEquals(-1, view.getDuration());
    }

    @Test
    public void chartboostOffOpensAndPlaysNothing() throws Exception {
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.chartboost\"]}"));
        VideoSurfaceView view = viewWithListeners();
        // With com.chartboost off, the view registers no surface callback; even a direct
        // surfaceCreated, a URI and start create no player and call no listener.
        assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().isEmpty());
        view.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
        view.setVideoUri(Uri.parse(video.getAbsolutePath()));
        view.start();
        idle();
        assertTrue(players.isEmpty());
        assertFalse(view.isPlaying());
        assertTrue(events.isEmpty());
    }
}
