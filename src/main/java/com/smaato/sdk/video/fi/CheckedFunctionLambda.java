/*
 * Exposes CheckedFunctionUtils.applyFunction as a CheckedFunction through one shared INSTANCE. The
 * static block logs class loading and, only when DexBridge reports the SDK enabled, creates
 * INSTANCE between start and stop timing calls. Otherwise INSTANCE stays null, so callers must
 * check for null.
 */
package com.smaato.sdk.video.fi;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class CheckedFunctionLambda implements CheckedFunction {
    public static CheckedFunctionLambda INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/fi/-$$Lambda$CheckedFunctionUtils$hmFVINYi4Ffr0NvBZG_9REJO8Ls;-><clinit>()V");
        // The shared instance is only created while the SDK is enabled; the setup is timed.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/fi/-$$Lambda$CheckedFunctionUtils$hmFVINYi4Ffr0NvBZG_9REJO8Ls;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/fi/-$$Lambda$CheckedFunctionUtils$hmFVINYi4Ffr0NvBZG_9REJO8Ls;-><clinit>()V");
        }
    }

    private CheckedFunctionLambda() {
    }

    /**
     * Each call replaces INSTANCE with a new object rather than reusing an existing one.
     */
    static void createInstance() {
        INSTANCE = new CheckedFunctionLambda();
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates with no extra handling, so the result and any exception come from
        // applyFunction.
        return CheckedFunctionUtils.applyFunction(obj);
    }
}
