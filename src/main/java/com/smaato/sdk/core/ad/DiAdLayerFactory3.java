/*
 * Wraps DiAdLayer._lambda$BrpLJkpmz4yDtD1rJGmMS991Hf4 as a ClassFactory in one shared, stateless
 * INSTANCE, created at class initialization, whose get forwards the DiConstructor and returns
 * whatever it produces.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory3 implements ClassFactory {
    public static DiAdLayerFactory3 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BrpLJkpmz4yDtD1rJGmMS991Hf4;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BrpLJkpmz4yDtD1rJGmMS991Hf4;-><clinit>()V");
            safedk_DiAdLayerFactory3_clinit_e2df5377ec1161e99bffc0757a7f8ad6();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BrpLJkpmz4yDtD1rJGmMS991Hf4;-><clinit>()V");
        }
    }

    private DiAdLayerFactory3() {
    }

    /**
     * Runs inside the timed section of the static block, so creating this object is what gets
     * measured; calling it again would replace INSTANCE.
     */
    static void safedk_DiAdLayerFactory3_clinit_e2df5377ec1161e99bffc0757a7f8ad6() {
        INSTANCE = new DiAdLayerFactory3();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // No state is kept between calls; the DiConstructor goes straight to DiAdLayer and its
        // result is returned typed as Object.
        return DiAdLayer._lambda$BrpLJkpmz4yDtD1rJGmMS991Hf4(diConstructor);
    }
}
