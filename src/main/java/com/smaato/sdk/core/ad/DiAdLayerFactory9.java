/*
 * Wraps DiAdLayer._lambda$gT_1ExQzXzQUi1__8Te2XmJtTSo as a ClassFactory held in one shared,
 * stateless INSTANCE, set up at class initialization, with get forwarding the DiConstructor and
 * returning the result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory9 implements ClassFactory {
    /**
     * Stays null if DexBridge reports the SDK disabled, since the only assignment runs inside that
     * check; public and not final, so it can be overwritten.
     */
    public static DiAdLayerFactory9 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$gT-1ExQzXzQUi1__8Te2XmJtTSo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$gT-1ExQzXzQUi1__8Te2XmJtTSo;-><clinit>()V");
            safedk_DiAdLayerFactory9_clinit_f59e3a1644eb6473c56c7d549da7d115();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$gT-1ExQzXzQUi1__8Te2XmJtTSo;-><clinit>()V");
        }
    }

    private DiAdLayerFactory9() {
    }

    static void safedk_DiAdLayerFactory9_clinit_f59e3a1644eb6473c56c7d549da7d115() {
        INSTANCE = new DiAdLayerFactory9();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // A straight pass-through to DiAdLayer; this class adds no caching and no checks, so the
        // result and any failure come from there.
        return DiAdLayer._lambda$gT_1ExQzXzQUi1__8Te2XmJtTSo(diConstructor);
    }
}
