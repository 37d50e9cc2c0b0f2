/*
 * Wraps DiAdLayer._lambda$nBcmpwPf3hIPeY8x8nCa3jUrGUo as a ClassFactory held in one shared,
 * stateless INSTANCE, created during class initialization and used by forwarding each
 * DiConstructor passed to get.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory11 implements ClassFactory {
    /**
     * Remains null when DexBridge reports the SDK disabled, because the assignment happens only
     * inside the static block's check; readers must allow for that.
     */
    public static DiAdLayerFactory11 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$nBcmpwPf3hIPeY8x8nCa3jUrGUo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$nBcmpwPf3hIPeY8x8nCa3jUrGUo;-><clinit>()V");
            safedk_DiAdLayerFactory11_clinit_16f4425477f35f6645f0df9ddeb6aefe();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$nBcmpwPf3hIPeY8x8nCa3jUrGUo;-><clinit>()V");
        }
    }

    private DiAdLayerFactory11() {
    }

    static void safedk_DiAdLayerFactory11_clinit_16f4425477f35f6645f0df9ddeb6aefe() {
        INSTANCE = new DiAdLayerFactory11();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor is passed through unchanged and the result returned unchanged; this
        // class holds no state, so every call behaves the same.
        return DiAdLayer._lambda$nBcmpwPf3hIPeY8x8nCa3jUrGUo(diConstructor);
    }
}
