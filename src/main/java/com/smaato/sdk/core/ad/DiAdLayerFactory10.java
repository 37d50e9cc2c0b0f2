/*
 * Wraps DiAdLayer._lambda$hEbSHwogl8IOcYwkpc_9dCVLA4U as a ClassFactory kept in one shared,
 * stateless INSTANCE, which is set up when the class is first initialized and passed the
 * DiConstructor on each get.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory10 implements ClassFactory {
    public static DiAdLayerFactory10 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$hEbSHwogl8IOcYwkpc_9dCVLA4U;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$hEbSHwogl8IOcYwkpc_9dCVLA4U;-><clinit>()V");
            safedk_DiAdLayerFactory10_clinit_1b9cf9200a5f2e720ea9946d900852fe();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$hEbSHwogl8IOcYwkpc_9dCVLA4U;-><clinit>()V");
        }
    }

    private DiAdLayerFactory10() {
    }

    /**
     * Called from the static block between startMeasure and stopMeasure, so the recorded interval
     * covers building this object; it is package-visible, and a second call would replace INSTANCE
     * with a new one.
     */
    static void safedk_DiAdLayerFactory10_clinit_1b9cf9200a5f2e720ea9946d900852fe() {
        INSTANCE = new DiAdLayerFactory10();
    }

    /**
     * get keeps nothing between calls: each call forwards the given DiConstructor to DiAdLayer and
     * returns its result typed as Object.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiAdLayer._lambda$hEbSHwogl8IOcYwkpc_9dCVLA4U(diConstructor);
    }
}
