/*
 * Wraps a static VideoModuleInterface method as a ClassFactory held in one shared INSTANCE. Class
 * initialization logs a debug line. Then, if the "com.smaato" SDK is enabled, it times the
 * creation of that instance. Otherwise this class never makes an instance.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory3 implements ClassFactory {
    /**
     * Its null initializer comes before the static block in source order, so it runs first and the
     * block's assignment is the one that stays.
     */
    public static VideoModuleInterfaceFactory3 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory3();
    }

    private VideoModuleInterfaceFactory3() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$GKXl5ddiAeOgHZ2V227h8t2sNPU;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$GKXl5ddiAeOgHZ2V227h8t2sNPU;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$GKXl5ddiAeOgHZ2V227h8t2sNPU;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each call delegates to the static method with the supplied DiConstructor and returns its
        // result.
        return VideoModuleInterface._lambda$GKXl5ddiAeOgHZ2V227h8t2sNPU(diConstructor);
    }
}
