/*
 * Wraps VideoModuleInterface.provideFactory1 as a ClassFactory for the dependency container. Class
 * initialization creates the shared INSTANCE only if the SDK is enabled, timing that step, and get
 * forwards each request to the provider.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleFactory1 implements ClassFactory {
    /**
     * Left null when the SDK was disabled at class initialization, because the static block then
     * skips initInstance.
     */
    public static VideoModuleFactory1 INSTANCE = null;

    private VideoModuleFactory1() {
    }
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$Xhpp1wqWZD2AqPz_EgxrTPbas-o;-><clinit>()V");
        // The shared instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$Xhpp1wqWZD2AqPz_EgxrTPbas-o;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$Xhpp1wqWZD2AqPz_EgxrTPbas-o;-><clinit>()V");
        }
    }

    static void initInstance() {
        INSTANCE = new VideoModuleFactory1();
    }

    /**
     * Keeps no state: each call hands the DiConstructor to the provider and returns its result as
     * is.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        return VideoModuleInterface.provideFactory1(diConstructor);
    }
}
