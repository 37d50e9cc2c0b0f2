/*
 * Exposes VideoModuleInterface.provideFactory6 as a ClassFactory for the dependency container. The
 * static block creates INSTANCE only when the SDK is enabled and times that creation, and get
 * forwards each request to the provider.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleFactory6 implements ClassFactory {
    public static VideoModuleFactory6 INSTANCE = null;

    private VideoModuleFactory6() {
    }
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$o9zjz7UYNt4AC9Ar_kIlxzM2bec;-><clinit>()V");
        // The shared instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // Timing is taken only on the enabled path, so a disabled SDK records no measurement
            // and leaves INSTANCE null.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$o9zjz7UYNt4AC9Ar_kIlxzM2bec;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$o9zjz7UYNt4AC9Ar_kIlxzM2bec;-><clinit>()V");
        }
    }

    static void initInstance() {
        INSTANCE = new VideoModuleFactory6();
    }

    /**
     * Delegates directly with the caller's DiConstructor and returns the provider's result without
     * changes.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        return VideoModuleInterface.provideFactory6(diConstructor);
    }
}
