/*
 * Wraps DiAdLayer._lambda$xPokgm5LOiVIClqBtudkBfvrdVc as a ClassFactory kept in one shared,
 * stateless INSTANCE, made during class initialization, whose get passes the DiConstructor on and
 * returns its result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory14 implements ClassFactory {
    public static DiAdLayerFactory14 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$xPokgm5LOiVIClqBtudkBfvrdVc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$xPokgm5LOiVIClqBtudkBfvrdVc;-><clinit>()V");
            safedk_DiAdLayerFactory14_clinit_78acb67710f82c9af65b17184410ee02();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$xPokgm5LOiVIClqBtudkBfvrdVc;-><clinit>()V");
        }
    }

    /**
     * Private, so instances are made only inside this class through the static helper; with no
     * instance fields, every instance behaves the same.
     */
    private DiAdLayerFactory14() {
    }

    static void safedk_DiAdLayerFactory14_clinit_78acb67710f82c9af65b17184410ee02() {
        INSTANCE = new DiAdLayerFactory14();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Forwards the DiConstructor as is; any resolution, caching or failure is decided by
        // DiAdLayer and the DiConstructor, not here.
        return DiAdLayer._lambda$xPokgm5LOiVIClqBtudkBfvrdVc(diConstructor);
    }
}
