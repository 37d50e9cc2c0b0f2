/*
 * Exposes the OMID bufferStart video event as a Consumer, so code that takes a Consumer can report
 * it. The static initializer creates the shared INSTANCE only when SafeDK reports the Smaato SDK
 * enabled. accept casts its argument and hands it to callBufferStart. That method logs, returns
 * early unless the OMID library is enabled, and otherwise wraps events.bufferStart() between
 * startMeasure and stopMeasure.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoBufferStartConsumer implements Consumer {
    /**
     * Stays null when the Smaato check in the static block fails, so anyone reading it must allow
     * for null.
     */
    public static VideoBufferStartConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        // The log line runs before the enable check, so class loading is logged even when no
        // instance is built.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$pA4Tibpn1Wupy1RNrnV6F0x7xyo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$pA4Tibpn1Wupy1RNrnV6F0x7xyo;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$pA4Tibpn1Wupy1RNrnV6F0x7xyo;-><clinit>()V");
        }
    }

    private VideoBufferStartConsumer() {
    }

    /**
     * Each call replaces INSTANCE with a new object; within this class only the static block calls
     * it.
     */
    static void initInstance() {
        INSTANCE = new VideoBufferStartConsumer();
    }

    // Forwards to the OMID library only while it is enabled in SafeDK, measuring the call.
    public static void callBufferStart(VideoEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferStart()V");
        // Returning here happens before events is touched, so a null argument goes unnoticed while
        // the library is disabled but throws NullPointerException once it is enabled.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // The same signature text is given to startMeasure and stopMeasure, bracketing only the
        // bufferStart call.
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferStart()V");
        events.bufferStart();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->bufferStart()V");
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object videoEvents) {
        // Any argument that is not a VideoEvents fails here with ClassCastException.
        callBufferStart((VideoEvents) videoEvents);
    }
}
