/*
 * Exposes one shared ClassFactory whose get forwards the DiConstructor to a static DiPlayerLayer
 * method and returns whatever that method builds. INSTANCE is assigned during class
 * initialization, only when DexBridge says the com.smaato SDK is enabled, between StartTimeStats
 * start and stop measurements.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiPlayerLayerFactory2 implements ClassFactory {
    public static DiPlayerLayerFactory2 INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$8ECptD7ZrQUXx7ArU6nXU0Vn354;-><clinit>()V");
        // When this returns false, nothing is created and INSTANCE stays null for every later
        // reader.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$8ECptD7ZrQUXx7ArU6nXU0Vn354;-><clinit>()V");
            DiPlayerLayerFactory2.safedkInitialization();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$8ECptD7ZrQUXx7ArU6nXU0Vn354;-><clinit>()V");
        }
    }

    static void safedkInitialization() {
        INSTANCE = new DiPlayerLayerFactory2();
    }

    /**
     * Private, so safedkInitialization is the single place an instance comes from.
     */
    private DiPlayerLayerFactory2() {
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiPlayerLayer._lambda$8ECptD7ZrQUXx7ArU6nXU0Vn354(diConstructor);
    }
}
