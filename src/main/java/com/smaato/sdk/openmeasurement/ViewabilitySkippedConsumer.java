/*
 * Lets an OMVideoViewabilityTracker be handed to a Consumer so that accepting it records that the
 * video was skipped. The shared INSTANCE is built during class initialisation only when DexBridge
 * reports "com.smaato" enabled, with StartTimeStats timing that step. accept casts its argument
 * and calls trackSkipped directly, with no enablement check and no timing of its own.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilitySkippedConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$dqYaXbrlhT-oa--1MzlQUu_5ksU;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$dqYaXbrlhT-oa--1MzlQUu_5ksU;-><clinit>()V");
            safedk_ViewabilitySkippedConsumer_clinit_73f8c8dbe57536b7b0f8dad356069d00();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$dqYaXbrlhT-oa--1MzlQUu_5ksU;-><clinit>()V");
        }
    }

    static void safedk_ViewabilitySkippedConsumer_clinit_73f8c8dbe57536b7b0f8dad356069d00() {
        INSTANCE = new ViewabilitySkippedConsumer();
    }
    public static ViewabilitySkippedConsumer INSTANCE;

    private ViewabilitySkippedConsumer() {
    }

    /**
     * Any object that is not an OMVideoViewabilityTracker throws ClassCastException, and a null
     * argument throws NullPointerException when trackSkipped is called.
     */
    @Override
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackSkipped();
    }
}
