/*
 * Lets an OMVideoViewabilityTracker be handed to a Consumer so that accepting it records the
 * first-quartile point. The shared INSTANCE is built during class initialisation only when
 * DexBridge reports "com.smaato" enabled, and StartTimeStats times that construction. Unlike the
 * VideoEvents consumers, accept calls the tracker directly, with no enablement check or timing of
 * its own.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityFirstQuartileConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$cEg4gfOYGoIFgsSuVmU5IshiaE8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$cEg4gfOYGoIFgsSuVmU5IshiaE8;-><clinit>()V");
            safedk_ViewabilityFirstQuartileConsumer_clinit_82b2121d5615f40749a4a4576140624b();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$cEg4gfOYGoIFgsSuVmU5IshiaE8;-><clinit>()V");
        }
    }

    static void safedk_ViewabilityFirstQuartileConsumer_clinit_82b2121d5615f40749a4a4576140624b() {
        INSTANCE = new ViewabilityFirstQuartileConsumer();
    }
    public static ViewabilityFirstQuartileConsumer INSTANCE;

    private ViewabilityFirstQuartileConsumer() {
    }

    /**
     * The argument must be an OMVideoViewabilityTracker; any other object throws
     * ClassCastException, and null throws NullPointerException at the trackFirstQuartile call.
     */
    @Override
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackFirstQuartile();
    }
}
