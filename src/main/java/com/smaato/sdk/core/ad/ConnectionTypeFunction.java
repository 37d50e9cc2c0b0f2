/*
 * Adapts ApiUtils.connectionTypeToApiValue to the SDK's Function interface as one shared,
 * stateless object, so a NetworkConnectionType can be mapped to its API value wherever a Function
 * is expected.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.fi.Function;

public final class ConnectionTypeFunction implements Function {
    public static ConnectionTypeFunction INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        // This debug line is logged on every initialization of the class, before the enabled
        // check, while timing and instance creation happen only inside the check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$mFDUD4wzF-Hv0wAVQXnUEz-aDsQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$mFDUD4wzF-Hv0wAVQXnUEz-aDsQ;-><clinit>()V");
            safedk_ConnectionTypeFunction_clinit_494940ca51e808726fbdf9870b927db1();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$mFDUD4wzF-Hv0wAVQXnUEz-aDsQ;-><clinit>()V");
        }
    }

    private ConnectionTypeFunction() {
    }

    static void safedk_ConnectionTypeFunction_clinit_494940ca51e808726fbdf9870b927db1() {
        INSTANCE = new ConnectionTypeFunction();
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a NetworkConnectionType fails the cast with ClassCastException; the
        // mapped value comes back typed as a plain Object.
        return ApiUtils.connectionTypeToApiValue((NetworkConnectionType) obj);
    }
}
