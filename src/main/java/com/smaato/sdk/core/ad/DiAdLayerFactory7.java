/*
 * Wraps DiAdLayer._lambda$YYOPtx_Qn73G3ZFJLuGGNj4kCeU as a ClassFactory held in one shared,
 * stateless INSTANCE, made at class initialization, whose get passes the DiConstructor on and
 * returns the result.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory7 implements ClassFactory {
    public static DiAdLayerFactory7 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$YYOPtx-Qn73G3ZFJLuGGNj4kCeU;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$YYOPtx-Qn73G3ZFJLuGGNj4kCeU;-><clinit>()V");
            safedk_DiAdLayerFactory7_clinit_e1fa257868b2a9b999367c663ceb239f();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$YYOPtx-Qn73G3ZFJLuGGNj4kCeU;-><clinit>()V");
        }
    }

    /**
     * Private, so only this class, through its static helper, creates instances; there are no
     * instance fields, so all instances act alike.
     */
    private DiAdLayerFactory7() {
    }

    static void safedk_DiAdLayerFactory7_clinit_e1fa257868b2a9b999367c663ceb239f() {
        INSTANCE = new DiAdLayerFactory7();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor is forwarded as is and the result returned typed as Object; callers
        // cast it to the type they need.
        return DiAdLayer._lambda$YYOPtx_Qn73G3ZFJLuGGNj4kCeU(diConstructor);
    }
}
