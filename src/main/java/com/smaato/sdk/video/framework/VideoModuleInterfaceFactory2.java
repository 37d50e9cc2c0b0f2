/*
 * Acts as a stateless singleton ClassFactory whose get forwards each DiConstructor to a static
 * method on VideoModuleInterface and returns the result. The instance is built once, at class
 * initialization, and only while the "com.smaato" SDK is enabled. startMeasure and stopMeasure
 * bracket just that step.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory2 implements ClassFactory {
    /**
     * Stays null when the SDK check fails, so readers of this field must allow for null.
     */
    public static VideoModuleInterfaceFactory2 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory2();
    }

    private VideoModuleInterfaceFactory2() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$EhnGtsSfRUK8bvqJmf9_nu2SnyQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$EhnGtsSfRUK8bvqJmf9_nu2SnyQ;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$EhnGtsSfRUK8bvqJmf9_nu2SnyQ;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Returns whatever the static method produces for the given DiConstructor.
        return VideoModuleInterface._lambda$EhnGtsSfRUK8bvqJmf9_nu2SnyQ(diConstructor);
    }
}
