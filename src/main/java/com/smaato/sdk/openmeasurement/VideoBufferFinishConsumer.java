/*
 * Lets a VideoEvents object be handed to a Consumer so that accepting it reports that buffering
 * has finished. A single INSTANCE is built during class initialisation, but only when DexBridge
 * reports "com.smaato" enabled, and StartTimeStats times that construction. accept casts its
 * argument and delegates to a static helper, which logs the call, checks that
 * "com.iab.omid.library" is enabled, and then times events.bufferFinish().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoBufferFinishConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$k_j5Rgx638jBRt98_HLW8NU7EPA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement opened here and the stopMeasure call below share one key string, so
            // together they time only the constructor call.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$k_j5Rgx638jBRt98_HLW8NU7EPA;-><clinit>()V");
            safedk_VideoBufferFinishConsumer_clinit_ae650750b49ddbb52ba66a1719796262();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$k_j5Rgx638jBRt98_HLW8NU7EPA;-><clinit>()V");
        }
    }

    static void safedk_VideoBufferFinishConsumer_clinit_ae650750b49ddbb52ba66a1719796262() {
        INSTANCE = new VideoBufferFinishConsumer();
    }
    public static VideoBufferFinishConsumer INSTANCE;

    private VideoBufferFinishConsumer() {
    }

    public static void safedk_VideoEvents_bufferFinish_3cd291e9b9273615ae8be56981db7586(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferFinish()V");
        // The early return happens before any timing starts, so a disabled library leaves no open
        // measurement and the buffer-finish event is not sent.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferFinish()V");
        events.bufferFinish();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferFinish()V");
    }

    @Override
    public final void accept(Object videoEvents) {
        // The cast throws ClassCastException for any object that is not a VideoEvents; null gets
        // through and fails only when bufferFinish is called.
        safedk_VideoEvents_bufferFinish_3cd291e9b9273615ae8be56981db7586((VideoEvents) videoEvents);
    }
}
