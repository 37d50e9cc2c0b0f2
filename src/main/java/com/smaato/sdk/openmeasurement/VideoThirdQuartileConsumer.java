/*
 * Lets a VideoEvents object be handed to a Consumer so that accepting it reports that playback
 * reached the third quartile. The shared INSTANCE is built during class initialisation only when
 * DexBridge reports "com.smaato" enabled, and StartTimeStats times that step. accept casts its
 * argument and calls a static helper, which logs the call, returns early unless
 * "com.iab.omid.library" is enabled, and otherwise times events.thirdQuartile().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoThirdQuartileConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$hDzJ1kZap6NlLAo2Oo_X_nVdmZg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure here and the stopMeasure below use the same signature key, so the
            // constructor call between them is the span that gets timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$hDzJ1kZap6NlLAo2Oo_X_nVdmZg;-><clinit>()V");
            safedk_VideoThirdQuartileConsumer_clinit_2a607f2e5bade8a8c7259245ebea42af();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$hDzJ1kZap6NlLAo2Oo_X_nVdmZg;-><clinit>()V");
        }
    }

    static void safedk_VideoThirdQuartileConsumer_clinit_2a607f2e5bade8a8c7259245ebea42af() {
        INSTANCE = new VideoThirdQuartileConsumer();
    }
    public static VideoThirdQuartileConsumer INSTANCE;

    private VideoThirdQuartileConsumer() {
    }

    public static void safedk_VideoEvents_thirdQuartile_63ab37bd29473e6a505764f4252a0706(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->thirdQuartile()V");
        // Because this check runs before any timing begins, a disabled library drops the
        // third-quartile event and opens no measurement.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->thirdQuartile()V");
        events.thirdQuartile();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->thirdQuartile()V");
    }

    @Override
    public final void accept(Object videoEvents) {
        // null passes this cast and fails only once thirdQuartile is reached; any object that is
        // not a VideoEvents throws ClassCastException.
        safedk_VideoEvents_thirdQuartile_63ab37bd29473e6a505764f4252a0706((VideoEvents) videoEvents);
    }
}
