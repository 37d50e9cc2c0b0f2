/*
 * Wraps the trackPaused call on an OMVideoViewabilityTracker as a Consumer, so a pause can be sent
 * through code that takes a Consumer. The single INSTANCE is made in the static block only when
 * DexBridge reports "com.smaato" enabled, with StartTimeStats timing the creation; when that check
 * fails, INSTANCE stays null.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class OMVideoViewabilityTrackerPauser implements Consumer {

    public static OMVideoViewabilityTrackerPauser INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$Yv6ZtJtUPzseXx4mA_G53A2NhN0;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$Yv6ZtJtUPzseXx4mA_G53A2NhN0;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$Yv6ZtJtUPzseXx4mA_G53A2NhN0;-><clinit>()V");
        }
    }

    private OMVideoViewabilityTrackerPauser() {
    }

    static void createInstance() {
        INSTANCE = new OMVideoViewabilityTrackerPauser();
    }

    /**
     * Any argument that is not an OMVideoViewabilityTracker throws ClassCastException, and null
     * throws NullPointerException.
     */
    @Override
    public final void accept(Object omVideoViewabilityTracker) {
        ((OMVideoViewabilityTracker) omVideoViewabilityTracker).trackPaused();
    }
}
