/*
 * Exposes a static VideoModuleInterface method through the ClassFactory interface, as a singleton
 * kept in INSTANCE. The singleton is set up during class initialization only when the "com.smaato"
 * SDK is enabled, and that setup is measured between startMeasure and stopMeasure.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory5 implements ClassFactory {
    /**
     * Null whenever the enabled check fails. It is declared before the static block, so its null
     * initializer cannot overwrite the instance.
     */
    public static VideoModuleInterfaceFactory5 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory5();
    }

    private VideoModuleInterfaceFactory5() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$HBz8Qe3-M8JE7AeH-C3W1wlKSfU;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$HBz8Qe3-M8JE7AeH-C3W1wlKSfU;-><clinit>()V");
            // Sits between the two measurement calls so the timing covers just this creation.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$HBz8Qe3-M8JE7AeH-C3W1wlKSfU;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Passes the DiConstructor along and returns the result unchanged.
        return VideoModuleInterface._lambda$HBz8Qe3_M8JE7AeH_C3W1wlKSfU(diConstructor);
    }
}
