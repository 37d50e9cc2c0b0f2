/*
 * Lets an OMVideoViewabilityTracker be handed to a Consumer so that accepting it records the
 * midpoint. A single INSTANCE is created during class initialisation only if DexBridge reports
 * "com.smaato" enabled, and StartTimeStats times the creation. accept casts its argument and calls
 * trackMidPoint directly, with no library check and no timing of its own.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityMidPointConsumer implements Consumer {
    // INSTANCE is only created while the SDK is enabled; otherwise it stays null.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$_hdvW7TDhmbOKm4HMMEP_4l4BXM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$_hdvW7TDhmbOKm4HMMEP_4l4BXM;-><clinit>()V");
            safedk_ViewabilityMidPointConsumer_clinit_e0ea602acb8d20a4f29c2c1e341878a2();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$_hdvW7TDhmbOKm4HMMEP_4l4BXM;-><clinit>()V");
        }
    }

    static void safedk_ViewabilityMidPointConsumer_clinit_e0ea602acb8d20a4f29c2c1e341878a2() {
        INSTANCE = new ViewabilityMidPointConsumer();
    }
    public static ViewabilityMidPointConsumer INSTANCE;

    private ViewabilityMidPointConsumer() {
    }

    /**
     * Passing any object that is not an OMVideoViewabilityTracker throws ClassCastException, and
     * passing null throws NullPointerException when trackMidPoint is called.
     */
    @Override
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackMidPoint();
    }
}
