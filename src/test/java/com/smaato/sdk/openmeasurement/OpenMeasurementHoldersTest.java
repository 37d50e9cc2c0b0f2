/*
 * Checks two groups of holder singletons. Holders acting on the measurement library's video
 * events, ad events and session do nothing while the library's toggle is deactivated and make
 * their call once it is active again. Holders taking a viewability tracker each make one named
 * call. Settings are applied through SafeDK, and the session built here is finished at the end.
 */
package com.smaato.sdk.openmeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.AdSessionConfiguration;
import com.iab.omid.library.smaato.adsession.AdSessionContext;
import com.iab.omid.library.smaato.adsession.Owner;
import com.iab.omid.library.smaato.adsession.Partner;
import com.iab.omid.library.smaato.adsession.a;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.SafeDK;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenMeasurementHoldersTest {

    @Test
    public void libraryHoldersCallOnlyWhileTheLibraryIsOn() throws Exception {
        // The raw Consumer type lets one loop pass the same video events object to every holder.
        List<Consumer> holders = Arrays.asList(VideoBufferStartConsumer.INSTANCE, VideoBufferFinishConsumer.INSTANCE,
                VideoCompleteConsumer.INSTANCE, VideoFirstQuartileConsumer.INSTANCE, VideoMidpointConsumer.INSTANCE,
                VideoThirdQuartileConsumer.INSTANCE, VideoPauseConsumer.INSTANCE, VideoEventsResumeConsumer.INSTANCE,
                VideoEventsSkippedConsumer.INSTANCE);
        // Event names in holder order: what videoEvents should hold once the library is active.
        List<String> expected = Arrays.asList("bufferStart", "bufferFinish", "complete", "firstQuartile", "midpoint",
                "thirdQuartile", "pause", "resume", "skipped");
        VideoEvents videoEvents = new VideoEvents();
        // An HTML session over a new web view with a native owner gives the impression and starter
        // holders a target.
        a session = (a) AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(Owner.NATIVE, null, false),
                AdSessionContext.createHtmlAdSessionContext(new Partner(), new WebView(RuntimeEnvironment.getApplication()), ""));

        // With the library deactivated, every holder call must leave no trace: no video events,
        // zero impressions and an unstarted session.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.iab.omid.library\"]}"));
        for (Consumer holder : holders) {
            holder.accept(videoEvents);
        }
        AdImpressionConsumer.INSTANCE.accept(AdEvents.createAdEvents(session));
        AdSessionStarter.INSTANCE.accept(session);
        assertTrue(videoEvents.getEvents().isEmpty());
        assertEquals(0, session.getImpressions());
        assertFalse(session.isStarted());

        // An empty settings object lists no deactivated toggles, so the same calls now take
        // effect.
        SafeDK.getInstance().applySettings(new JSONObject("{}"));
        for (Consumer holder : holders) {
            holder.accept(videoEvents);
        }
        // Fresh ad events are made for the session on each pass; after this pass the session has
        // exactly one impression and is started.
        AdImpressionConsumer.INSTANCE.accept(AdEvents.createAdEvents(session));
        AdSessionStarter.INSTANCE.accept(session);
        assertEquals(expected, videoEvents.getEvents());
        assertEquals(1, session.getImpressions());
        assertTrue(session.isStarted());
        // Finishing ends the started session so it does not stay active in the registry.
        session.finish();
    }

    @Test
    public void trackerHoldersCallTheirMethodOnTheGivenTracker() {
        List<String> calls = new ArrayList<>();
        // The proxy implements both tracker interfaces because the holder list mixes holders for
        // each, and it returns null from every method, which is all the void calls need.
        Object tracker = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OMVideoViewabilityTracker.class, ViewabilityTracker.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        List<Consumer> holders = Arrays.asList(BufferStartConsumer.INSTANCE, BufferFinishConsumer.INSTANCE,
                PlayerStateChangeConsumer.INSTANCE, ResumedConsumer.INSTANCE, OMVideoViewabilityTrackerPauser.INSTANCE,
                ViewabilityFirstQuartileConsumer.INSTANCE, ViewabilityMidPointConsumer.INSTANCE,
                ViewabilityThirdQuartileConsumer.INSTANCE, ViewabilityCompletedConsumer.INSTANCE, ViewabilitySkippedConsumer.INSTANCE,
                VideoClickedConsumer.INSTANCE, ViewabilityTrackerStarter.INSTANCE, ViewabilityImpressionConsumer.INSTANCE,
                ViewabilityStopConsumer.INSTANCE);
        for (Consumer holder : holders) {
            holder.accept(tracker);
        }
        // Fourteen holders give fourteen names, e.g. OMVideoViewabilityTrackerPauser calls
        // trackPaused and ViewabilityStopConsumer calls stopTracking.
        assertEquals(Arrays.asList("trackBufferStart", "trackBufferFinish", "trackPlayerStateChange", "trackResumed",
                "trackPaused", "trackFirstQuartile", "trackMidPoint", "trackThirdQuartile", "trackCompleted",
                "trackSkipped", "trackVideoClicked", "startTracking", "trackImpression", "stopTracking"), calls);
    }
}
