/*
 * Wraps ViewabilityTracker.trackImpression as a Consumer, so an impression can be reported
 * wherever a Consumer is accepted. The single shared INSTANCE comes from the static initializer,
 * which builds it only when SafeDK says the Smaato SDK is enabled. accept forwards straight to the
 * tracker, without a separate enable check or measurement.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityImpressionConsumer implements Consumer {
    /**
     * Remains null if the Smaato check in the static block fails.
     */
    public static ViewabilityImpressionConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$nkzhK3hMMJQO1nw8z4bB3V1PKfw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$nkzhK3hMMJQO1nw8z4bB3V1PKfw;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$nkzhK3hMMJQO1nw8z4bB3V1PKfw;-><clinit>()V");
        }
    }

    private ViewabilityImpressionConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ViewabilityImpressionConsumer();
    }

    /**
     * The cast throws ClassCastException for any argument that is not a ViewabilityTracker.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object viewabilityTracker) {
        ((ViewabilityTracker) viewabilityTracker).trackImpression();
    }
}
