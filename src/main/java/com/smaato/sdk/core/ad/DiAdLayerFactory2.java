/*
 * Wraps DiAdLayer._lambda$BgS0RB04dDmQQPpaN6ysNiFiIGQ as a ClassFactory held in one shared,
 * stateless INSTANCE, set up at class initialization, with get forwarding the DiConstructor and
 * returning the result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory2 implements ClassFactory {
    /**
     * Null until the static block runs the helper, and stays null if the enabled check fails;
     * public and not final, so it can also be reassigned.
     */
    public static DiAdLayerFactory2 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BgS0RB04dDmQQPpaN6ysNiFiIGQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BgS0RB04dDmQQPpaN6ysNiFiIGQ;-><clinit>()V");
            safedk_DiAdLayerFactory2_clinit_1e50b7cabe1812e43032c74b253cc49c();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$BgS0RB04dDmQQPpaN6ysNiFiIGQ;-><clinit>()V");
        }
    }

    private DiAdLayerFactory2() {
    }

    static void safedk_DiAdLayerFactory2_clinit_1e50b7cabe1812e43032c74b253cc49c() {
        INSTANCE = new DiAdLayerFactory2();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each call is a straight pass-through to DiAdLayer, so its result and any exception come
        // from that method unchanged.
        return DiAdLayer._lambda$BgS0RB04dDmQQPpaN6ysNiFiIGQ(diConstructor);
    }
}
