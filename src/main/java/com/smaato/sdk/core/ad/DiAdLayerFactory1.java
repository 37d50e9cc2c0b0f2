/*
 * Supplies one DiAdLayer binding as a ClassFactory: a single shared, stateless object whose get
 * hands the DiConstructor to DiAdLayer._lambda$2_SV7vuPAjafpxvhlGo0fvOGJiE and returns whatever
 * that yields.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory1 implements ClassFactory {
    /**
     * Holds null if the enabled check fails, so anything reading it then gets null; being public
     * and not final, other code could also overwrite it.
     */
    public static DiAdLayerFactory1 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$2-SV7vuPAjafpxvhlGo0fvOGJiE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$2-SV7vuPAjafpxvhlGo0fvOGJiE;-><clinit>()V");
            safedk_DiAdLayerFactory1_clinit_894e7fa6f6955d21fb24f99e33ba270d();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$2-SV7vuPAjafpxvhlGo0fvOGJiE;-><clinit>()V");
        }
    }

    private DiAdLayerFactory1() {
    }

    static void safedk_DiAdLayerFactory1_clinit_894e7fa6f6955d21fb24f99e33ba270d() {
        INSTANCE = new DiAdLayerFactory1();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // All resolving happens in DiAdLayer; this class adds no caching, so whether repeated get
        // calls share one object depends on that method and the DiConstructor.
        return DiAdLayer._lambda$2_SV7vuPAjafpxvhlGo0fvOGJiE(diConstructor);
    }
}
