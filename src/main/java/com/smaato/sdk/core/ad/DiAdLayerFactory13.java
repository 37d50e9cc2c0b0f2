/*
 * Wraps DiAdLayer._lambda$tmikBQEFQs3IeMfUGWBbjKO3LOE as a ClassFactory held in one shared,
 * stateless INSTANCE, created at class initialization and forwarding the DiConstructor on each
 * get.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory13 implements ClassFactory {
    public static DiAdLayerFactory13 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$tmikBQEFQs3IeMfUGWBbjKO3LOE;-><clinit>()V");
        // When this check is false the block does nothing more, leaving INSTANCE null and
        // recording no timing for this class.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$tmikBQEFQs3IeMfUGWBbjKO3LOE;-><clinit>()V");
            safedk_DiAdLayerFactory13_clinit_671c2422f953df6dde9cf293c136ea0a();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$tmikBQEFQs3IeMfUGWBbjKO3LOE;-><clinit>()V");
        }
    }

    private DiAdLayerFactory13() {
    }

    static void safedk_DiAdLayerFactory13_clinit_671c2422f953df6dde9cf293c136ea0a() {
        INSTANCE = new DiAdLayerFactory13();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Returns whatever DiAdLayer builds from the DiConstructor, typed as Object; this class
        // neither caches nor checks the result.
        return DiAdLayer._lambda$tmikBQEFQs3IeMfUGWBbjKO3LOE(diConstructor);
    }
}
