/*
 * Singleton Consumer that tells the OMVideoViewabilityTracker it is given that buffering has
 * started, by calling trackBufferStart. The static initializer creates the only instance, and only
 * if DexBridge reports the com.smaato SDK as enabled. The creation is timed between StartTimeStats
 * startMeasure and stopMeasure.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BufferStartConsumer implements Consumer<OMVideoViewabilityTracker> {

    /**
     * Written only by createInstance. Readers must expect null whenever the enable check in the
     * static block failed.
     */
    public static BufferStartConsumer INSTANCE = null;

    private BufferStartConsumer() {
    }

    // INSTANCE stays null while the SDK is disabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$4qG35F7vq1hWzpQ22RJjfCcXkYs;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement label passed to startMeasure must match the one given to stopMeasure
            // below, so that the two calls pair up.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$4qG35F7vq1hWzpQ22RJjfCcXkYs;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$4qG35F7vq1hWzpQ22RJjfCcXkYs;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new BufferStartConsumer();
    }


    @Override
    public final void accept(OMVideoViewabilityTracker omVideoViewabilityTracker) {
        // Holds no state of its own, so one shared instance can serve any number of trackers.
        omVideoViewabilityTracker.trackBufferStart();
    }

}
