/*
 * Lets a VideoEvents object be handed to a Consumer so that accepting it reports that video
 * playback completed. The shared INSTANCE is created during class initialisation only when
 * DexBridge reports "com.smaato" enabled, and StartTimeStats times that creation. accept casts its
 * argument and calls a static helper, which logs the call, returns early unless
 * "com.iab.omid.library" is enabled, and otherwise times events.complete().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoCompleteConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$fOSXaWdxoL8vll06wRbS5UyuV50;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The same key string is passed to startMeasure and to stopMeasure, so the timing
            // covers only the constructor call between them.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$fOSXaWdxoL8vll06wRbS5UyuV50;-><clinit>()V");
            safedk_VideoCompleteConsumer_clinit_92b6192576db4a7b10a0bc38fe47496e();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$fOSXaWdxoL8vll06wRbS5UyuV50;-><clinit>()V");
        }
    }

    static void safedk_VideoCompleteConsumer_clinit_92b6192576db4a7b10a0bc38fe47496e() {
        INSTANCE = new VideoCompleteConsumer();
    }
    public static VideoCompleteConsumer INSTANCE;

    private VideoCompleteConsumer() {
    }

    public static void safedk_VideoEvents_complete_b497df82082ea5dedb998c540aaba027(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->complete()V");
        // Checked before startMeasure, so a disabled library drops the completion event and leaves
        // no measurement open.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->complete()V");
        events.complete();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->complete()V");
    }

    @Override
    public final void accept(Object videoEvents) {
        // Any object that is not a VideoEvents throws ClassCastException; null passes the cast and
        // fails only once complete is called.
        safedk_VideoEvents_complete_b497df82082ea5dedb998c540aaba027((VideoEvents) videoEvents);
    }
}
