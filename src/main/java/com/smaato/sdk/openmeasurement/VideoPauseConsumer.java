/*
 * Turns the OMID pause video event into a Consumer by forwarding accept to callPause. The shared
 * INSTANCE is created in the static initializer only if SafeDK reports the Smaato SDK enabled.
 * callPause logs first and skips the call entirely when the OMID library is disabled. Otherwise it
 * times events.pause() between startMeasure and stopMeasure.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoPauseConsumer implements Consumer {
    /**
     * Left null unless the static block reaches initInstance, so reads must handle null.
     */
    public static VideoPauseConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        // This log is written whether or not the Smaato check below passes.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$oxEwTzdNdgb0gvpJNvJGhnFzCuQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$oxEwTzdNdgb0gvpJNvJGhnFzCuQ;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$oxEwTzdNdgb0gvpJNvJGhnFzCuQ;-><clinit>()V");
        }
    }

    private VideoPauseConsumer() {
    }

    static void initInstance() {
        INSTANCE = new VideoPauseConsumer();
    }

    // Forwards to the OMID library only while it is enabled in SafeDK, measuring the call.
    public static void callPause(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->pause()V");
        // The early return comes before events is dereferenced, so a null argument only raises
        // NullPointerException when the library is enabled.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // stopMeasure receives the same signature text as startMeasure, so the pair brackets just
        // the pause call.
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->pause()V");
        events.pause();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->pause()V");
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object videoEvents) {
        // A non-VideoEvents argument throws ClassCastException at this cast.
        callPause((VideoEvents) videoEvents);
    }
}
