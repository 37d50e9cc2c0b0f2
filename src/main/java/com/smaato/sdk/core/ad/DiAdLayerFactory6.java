/*
 * Wraps DiAdLayer._lambda$Ty7nD203TyBExgKPr6uUDiJTTxA as a ClassFactory in one shared, stateless
 * INSTANCE, set up at class initialization, with get forwarding the DiConstructor and returning
 * what it yields.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory6 implements ClassFactory {
    public static DiAdLayerFactory6 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        // Logged on every class initialization before the enabled check, so it appears even when
        // INSTANCE is left null.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$Ty7nD203TyBExgKPr6uUDiJTTxA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$Ty7nD203TyBExgKPr6uUDiJTTxA;-><clinit>()V");
            safedk_DiAdLayerFactory6_clinit_beed55d6908ea0b50e28972795ccc475();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$Ty7nD203TyBExgKPr6uUDiJTTxA;-><clinit>()V");
        }
    }

    private DiAdLayerFactory6() {
    }

    static void safedk_DiAdLayerFactory6_clinit_beed55d6908ea0b50e28972795ccc475() {
        INSTANCE = new DiAdLayerFactory6();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // A direct pass-through: this class adds no checks, so any exception from resolving
        // reaches the caller unchanged.
        return DiAdLayer._lambda$Ty7nD203TyBExgKPr6uUDiJTTxA(diConstructor);
    }
}
