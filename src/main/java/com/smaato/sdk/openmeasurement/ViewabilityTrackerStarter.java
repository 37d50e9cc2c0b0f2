/*
 * Wraps ViewabilityTracker.startTracking as a Consumer, so tracking can be started through code
 * that takes a Consumer. The static block creates the single INSTANCE only when DexBridge reports
 * "com.smaato" enabled, and times the creation with StartTimeStats; otherwise INSTANCE stays null.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityTrackerStarter implements Consumer {

    public static ViewabilityTrackerStarter INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$OpOKEwdnWj6hOzcgmxWrQbiIROc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$OpOKEwdnWj6hOzcgmxWrQbiIROc;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$OpOKEwdnWj6hOzcgmxWrQbiIROc;-><clinit>()V");
        }
    }

    private ViewabilityTrackerStarter() {
    }

    static void createInstance() {
        INSTANCE = new ViewabilityTrackerStarter();
    }

    /**
     * The argument is cast to ViewabilityTracker, so another type throws ClassCastException and
     * null throws NullPointerException when startTracking is called.
     */
    @Override
    public final void accept(Object viewabilityTracker) {
        ((ViewabilityTracker) viewabilityTracker).startTracking();
    }
}
