/*
 * Lets a VideoEvents object be handed to a Consumer so that accepting it reports that playback
 * reached the first quartile. The shared INSTANCE is built during class initialisation only if
 * DexBridge reports "com.smaato" enabled, and StartTimeStats times the construction. accept casts
 * its argument and delegates to a static helper, which logs the call, returns early unless
 * "com.iab.omid.library" is enabled, and otherwise times events.firstQuartile().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoFirstQuartileConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$iJzM379Wq_J2A8snUC3ROUoCSTk;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and the stopMeasure below use the same signature key, so the
            // constructor call between them is all that is timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$iJzM379Wq_J2A8snUC3ROUoCSTk;-><clinit>()V");
            safedk_VideoFirstQuartileConsumer_clinit_c4598c840b2bd55c02dc5effda19aea8();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$iJzM379Wq_J2A8snUC3ROUoCSTk;-><clinit>()V");
        }
    }

    static void safedk_VideoFirstQuartileConsumer_clinit_c4598c840b2bd55c02dc5effda19aea8() {
        INSTANCE = new VideoFirstQuartileConsumer();
    }
    public static VideoFirstQuartileConsumer INSTANCE;

    private VideoFirstQuartileConsumer() {
    }

    public static void safedk_VideoEvents_firstQuartile_e7d940c4fd41e5c330ae6c507c41fad8(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->firstQuartile()V");
        // The event is dropped before startMeasure runs, so when the library is disabled no
        // measurement is opened and left unclosed.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->firstQuartile()V");
        events.firstQuartile();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->firstQuartile()V");
    }

    @Override
    public final void accept(Object videoEvents) {
        // A null argument gets past the cast and fails only at firstQuartile; any object that is
        // not a VideoEvents throws ClassCastException here.
        safedk_VideoEvents_firstQuartile_e7d940c4fd41e5c330ae6c507c41fad8((VideoEvents) videoEvents);
    }
}
