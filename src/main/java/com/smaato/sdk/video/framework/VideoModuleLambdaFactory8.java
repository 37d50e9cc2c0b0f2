/*
 * Exposes VideoModuleInterface._lambda$W5FE9cSy9nC8ojJrau85e1ZqcmU as a ClassFactory. The static
 * initializer logs, checks DexBridge.isSDKEnabled("com.smaato") and, only on true, stores one
 * instance in INSTANCE while StartTimeStats measures the creation.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleLambdaFactory8 implements ClassFactory {

    /**
     * Starts null and is assigned only through createInstance, so a false SDK check leaves it
     * null.
     */
    public static VideoModuleLambdaFactory8 INSTANCE = null;

    // INSTANCE is only created while the SDK is enabled in SafeDK
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$W5FE9cSy9nC8ojJrau85e1ZqcmU;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$W5FE9cSy9nC8ojJrau85e1ZqcmU;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$W5FE9cSy9nC8ojJrau85e1ZqcmU;-><clinit>()V");
        }
    }

    private VideoModuleLambdaFactory8() {
    }

    /**
     * The constructor is private, so this method is where instances are made, and each call
     * overwrites INSTANCE.
     */
    static void createInstance() {
        INSTANCE = new VideoModuleLambdaFactory8();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor is passed straight through and the result is returned as Object.
        return VideoModuleInterface._lambda$W5FE9cSy9nC8ojJrau85e1ZqcmU(diConstructor);
    }
}
