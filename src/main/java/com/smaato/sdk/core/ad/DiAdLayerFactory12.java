/*
 * Wraps DiAdLayer._lambda$oXL2naW_jPtfbsTwsUnK7Vb8_1o as a ClassFactory kept in one shared,
 * stateless INSTANCE, made at class initialization, whose get forwards the DiConstructor and
 * returns the result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory12 implements ClassFactory {
    public static DiAdLayerFactory12 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        // Logged each time the class initializes, even when the check below fails and no instance
        // is made, so the log alone does not show that INSTANCE exists.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$oXL2naW_jPtfbsTwsUnK7Vb8_1o;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$oXL2naW_jPtfbsTwsUnK7Vb8_1o;-><clinit>()V");
            safedk_DiAdLayerFactory12_clinit_3cf2dfcc20419c29e8da5e1854029b7e();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$oXL2naW_jPtfbsTwsUnK7Vb8_1o;-><clinit>()V");
        }
    }

    private DiAdLayerFactory12() {
    }

    static void safedk_DiAdLayerFactory12_clinit_3cf2dfcc20419c29e8da5e1854029b7e() {
        INSTANCE = new DiAdLayerFactory12();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // No checks happen here; what the DiConstructor resolves, and any failure while resolving,
        // comes straight from the DiAdLayer method.
        return DiAdLayer._lambda$oXL2naW_jPtfbsTwsUnK7Vb8_1o(diConstructor);
    }
}
