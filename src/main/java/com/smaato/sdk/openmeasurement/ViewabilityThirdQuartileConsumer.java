/*
 * Turns the trackThirdQuartile call of OMVideoViewabilityTracker into a Consumer. The static
 * initializer creates the shared INSTANCE only while SafeDK reports the Smaato SDK enabled. accept
 * casts its argument and calls the tracker directly, without an enable check or timing of its own.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityThirdQuartileConsumer implements Consumer {
    /**
     * Stays null when the static block does not call initInstance.
     */
    public static ViewabilityThirdQuartileConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$pkK2nP7EPxvdUkabehuXd34fET4;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$pkK2nP7EPxvdUkabehuXd34fET4;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$pkK2nP7EPxvdUkabehuXd34fET4;-><clinit>()V");
        }
    }

    private ViewabilityThirdQuartileConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ViewabilityThirdQuartileConsumer();
    }

    /**
     * Throws ClassCastException unless the argument is an OMVideoViewabilityTracker.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackThirdQuartile();
    }
}
