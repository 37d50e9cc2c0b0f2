/*
 * Provides a ClassFactory singleton that hands each DiConstructor to
 * VideoModuleInterface.provideForClassFactory5. The static initializer first logs, then creates
 * INSTANCE between start and stop timing calls, but only when the Smaato SDK is enabled.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleClassFactory5 implements ClassFactory {
    /**
     * Stays null while the SDK is disabled; users of this field must expect null.
     */
    public static VideoModuleClassFactory5 INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$zW3WEMbf0SYXtOoBZ3btoQLLSWg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // The StartTimeStats instance is fetched once so that startMeasure and stopMeasure go
            // to the same object.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$zW3WEMbf0SYXtOoBZ3btoQLLSWg;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$zW3WEMbf0SYXtOoBZ3btoQLLSWg;-><clinit>()V");
        }
    }

    private VideoModuleClassFactory5() {
    }

    /**
     * Creates a new object on each call, replacing the one stored before; the static block calls
     * it once.
     */
    static void createInstance() {
        INSTANCE = new VideoModuleClassFactory5();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Nothing is cached here; every call runs the provider again.
        return VideoModuleInterface.provideForClassFactory5(diConstructor);
    }
}
