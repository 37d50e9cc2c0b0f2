/*
 * Singleton Consumer of OMID VideoEvents that hands each value to the static
 * OMVideoViewabilityTracker.trackVideoEventsOne. It keeps no per-tracker state. The static
 * initializer creates the one instance only when DexBridge reports the com.smaato SDK as enabled,
 * and StartTimeStats times that creation.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoEventsTrackerConsumerOne implements Consumer<VideoEvents> {

    /**
     * Written only in createInstance. It is null while the SDK is disabled, so callers need a null
     * check before passing it as a Consumer.
     */
    public static VideoEventsTrackerConsumerOne INSTANCE = null;

    private VideoEventsTrackerConsumerOne() {
    }

    // INSTANCE stays null while the SDK is disabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMVideoViewabilityTracker$6xCoxT7F22uWG-obderwVp0LJnk;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement brackets only createInstance, with matching labels on startMeasure
            // and stopMeasure.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMVideoViewabilityTracker$6xCoxT7F22uWG-obderwVp0LJnk;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMVideoViewabilityTracker$6xCoxT7F22uWG-obderwVp0LJnk;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new VideoEventsTrackerConsumerOne();
    }


    @Override
    public final void accept(VideoEvents videoEvents) {
        // Unlike the tracker consumers that call instance methods, this one calls a static method
        // on OMVideoViewabilityTracker with the VideoEvents argument. No null check happens here.
        OMVideoViewabilityTracker.trackVideoEventsOne(videoEvents);
    }

}
