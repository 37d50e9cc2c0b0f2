/*
 * Lets a VideoEvents object be handed to a Consumer so that accepting it reports that playback
 * reached the midpoint. A single INSTANCE is created during class initialisation only when
 * DexBridge reports "com.smaato" enabled, with StartTimeStats timing the creation. accept casts
 * its argument and passes it to a static helper, which logs the call, checks that
 * "com.iab.omid.library" is enabled, and times events.midpoint().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoMidpointConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$ZaNzf5LOL_cv0VW1KiNMKAUSjjA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // One key string is shared by this startMeasure and the stopMeasure below, so the
            // constructor call between them is the only thing timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$ZaNzf5LOL_cv0VW1KiNMKAUSjjA;-><clinit>()V");
            safedk_VideoMidpointConsumer_clinit_41b4797315cbca88fd737719d1843695();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$ZaNzf5LOL_cv0VW1KiNMKAUSjjA;-><clinit>()V");
        }
    }

    static void safedk_VideoMidpointConsumer_clinit_41b4797315cbca88fd737719d1843695() {
        INSTANCE = new VideoMidpointConsumer();
    }
    public static VideoMidpointConsumer INSTANCE;

    private VideoMidpointConsumer() {
    }

    public static void safedk_VideoEvents_midpoint_d3b072913c471d1538474279632d6c02(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->midpoint()V");
        // Returning here, before startMeasure, means a disabled library drops the midpoint event
        // without leaving a measurement open.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->midpoint()V");
        events.midpoint();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->midpoint()V");
    }

    @Override
    public final void accept(Object videoEvents) {
        // Any object that is not a VideoEvents throws ClassCastException on the cast; null passes
        // it and fails only when midpoint is called.
        safedk_VideoEvents_midpoint_d3b072913c471d1538474279632d6c02((VideoEvents) videoEvents);
    }
}
