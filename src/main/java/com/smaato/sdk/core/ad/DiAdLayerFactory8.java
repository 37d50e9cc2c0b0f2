/*
 * Wraps DiAdLayer._lambda$dk0SjnTza1vjI0t6dhbUB6eXhRQ as a ClassFactory kept in one shared,
 * stateless INSTANCE, created during class initialization, whose get forwards the DiConstructor
 * and returns what it produces.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory8 implements ClassFactory {
    public static DiAdLayerFactory8 INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$dk0SjnTza1vjI0t6dhbUB6eXhRQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$dk0SjnTza1vjI0t6dhbUB6eXhRQ;-><clinit>()V");
            safedk_DiAdLayerFactory8_clinit_8e22e1bccfeb10f75318a85cabcd0687();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$DiAdLayer$dk0SjnTza1vjI0t6dhbUB6eXhRQ;-><clinit>()V");
        }
    }

    private DiAdLayerFactory8() {
    }

    /**
     * Called between startMeasure and stopMeasure in the static block, so its cost is the measured
     * interval; being package-visible, a second call would replace INSTANCE.
     */
    static void safedk_DiAdLayerFactory8_clinit_8e22e1bccfeb10f75318a85cabcd0687() {
        INSTANCE = new DiAdLayerFactory8();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // All resolving happens in DiAdLayer; this object keeps no state, so every call with the
        // same DiConstructor behaves the same here.
        return DiAdLayer._lambda$dk0SjnTza1vjI0t6dhbUB6eXhRQ(diConstructor);
    }
}
