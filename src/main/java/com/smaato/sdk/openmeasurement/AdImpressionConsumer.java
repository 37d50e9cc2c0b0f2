/*
 * Lets an AdEvents object be handed to a Consumer so that accepting it reports one ad impression.
 * The shared INSTANCE is built during class initialisation only when DexBridge reports
 * "com.smaato" enabled, and StartTimeStats times that step. accept casts its argument and passes
 * it to a static helper, which logs the call, checks that "com.iab.omid.library" is enabled, and
 * times events.impressionOccurred().
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdImpressionConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$grKjDTBS0Q9SYAhDXaZ3lPHax9E;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure use the same signature key, so only the constructor
            // call between them is timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$grKjDTBS0Q9SYAhDXaZ3lPHax9E;-><clinit>()V");
            safedk_AdImpressionConsumer_clinit_e020ea2fc1ff1c9b6c92c39e3108c139();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$grKjDTBS0Q9SYAhDXaZ3lPHax9E;-><clinit>()V");
        }
    }

    static void safedk_AdImpressionConsumer_clinit_e020ea2fc1ff1c9b6c92c39e3108c139() {
        INSTANCE = new AdImpressionConsumer();
    }

    public static AdImpressionConsumer INSTANCE;

    private AdImpressionConsumer() {
    }

    public static void safedk_AdEvents_impressionOccurred_b3a66fe7a748ec78098178037f16ce59(AdEvents events) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
        // This check comes before startMeasure, so when the library is disabled the impression is
        // dropped and no measurement is left open.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
        events.impressionOccurred();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
    }

    @Override
    public final void accept(Object adEvents) {
        // A null argument passes the cast and fails only when impressionOccurred is reached; any
        // object that is not an AdEvents throws ClassCastException here.
        safedk_AdEvents_impressionOccurred_b3a66fe7a748ec78098178037f16ce59((AdEvents) adEvents);
    }
}
