/*
 * Adapts the trackCompleted call of OMVideoViewabilityTracker to the Consumer interface. One
 * shared INSTANCE is built by the static initializer, and only while SafeDK reports the Smaato SDK
 * enabled. Unlike the video event wrappers, accept calls the tracker directly, with no enable
 * check or timing of its own.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewabilityCompletedConsumer implements Consumer {
    /**
     * Null when the static block skipped initInstance.
     */
    public static ViewabilityCompletedConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$s0IdYArUcGIM_6jHJwQNOSyaFd8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$s0IdYArUcGIM_6jHJwQNOSyaFd8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$s0IdYArUcGIM_6jHJwQNOSyaFd8;-><clinit>()V");
        }
    }

    private ViewabilityCompletedConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ViewabilityCompletedConsumer();
    }

    /**
     * Passing anything other than an OMVideoViewabilityTracker throws ClassCastException here.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackCompleted();
    }
}
