/*
 * Wraps DiAdLayer._lambda$H8VyPCFg0h2_kY9QANQismGwYl8 as a ClassFactory held in one shared,
 * stateless INSTANCE, made at class initialization, with get passing the DiConstructor on and
 * returning the result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory4 implements ClassFactory {
    public static DiAdLayerFactory4 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$H8VyPCFg0h2-kY9QANQismGwYl8;-><clinit>()V");
        // A false result skips the timing calls and the helper, so INSTANCE keeps its default null
        // value.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$H8VyPCFg0h2-kY9QANQismGwYl8;-><clinit>()V");
            safedk_DiAdLayerFactory4_clinit_2533e4616acc0b16b4878a89bf688891();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$H8VyPCFg0h2-kY9QANQismGwYl8;-><clinit>()V");
        }
    }

    private DiAdLayerFactory4() {
    }

    static void safedk_DiAdLayerFactory4_clinit_2533e4616acc0b16b4878a89bf688891() {
        INSTANCE = new DiAdLayerFactory4();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Pure delegation: the result, and any failure in resolving it, comes unchanged from
        // DiAdLayer and the DiConstructor given.
        return DiAdLayer._lambda$H8VyPCFg0h2_kY9QANQismGwYl8(diConstructor);
    }
}
