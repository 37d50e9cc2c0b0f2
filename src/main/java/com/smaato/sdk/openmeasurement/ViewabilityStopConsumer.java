/*
 * Lets a Consumer end viewability tracking by calling stopTracking on the ViewabilityTracker it
 * receives. The shared INSTANCE exists only if the static initializer found the Smaato SDK enabled
 * in SafeDK. accept calls the tracker directly, with no enable check or measurement around the
 * call.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityStopConsumer implements Consumer {
    /**
     * Null unless initInstance ran from the static block.
     */
    public static ViewabilityStopConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$uDorTzt2PJ9zriW72C6ocYX_OxY;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$uDorTzt2PJ9zriW72C6ocYX_OxY;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$uDorTzt2PJ9zriW72C6ocYX_OxY;-><clinit>()V");
        }
    }

    private ViewabilityStopConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ViewabilityStopConsumer();
    }

    /**
     * A non-ViewabilityTracker argument fails this cast with ClassCastException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object viewabilityTracker) {
        ((ViewabilityTracker) viewabilityTracker).stopTracking();
    }
}
