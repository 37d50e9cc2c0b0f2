/*
 * A ClassFactory whose get hands the DiConstructor to
 * VideoModuleInterface._lambda$WY9qW1gGChYefhV_BdY6TDnL4as and returns what it builds. The static
 * block creates the shared INSTANCE only when DexBridge.isSDKEnabled("com.smaato") returns true,
 * timing the creation with StartTimeStats.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleLambdaFactory9 implements ClassFactory {

    /**
     * Remains null if the enabled check fails, so code that reads it must handle null.
     */
    public static VideoModuleLambdaFactory9 INSTANCE = null;

    // INSTANCE is only created while the SDK is enabled in SafeDK
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$WY9qW1gGChYefhV_BdY6TDnL4as;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure are paired by the same key string, with createInstance
            // between them.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$WY9qW1gGChYefhV_BdY6TDnL4as;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$WY9qW1gGChYefhV_BdY6TDnL4as;-><clinit>()V");
        }
    }

    private VideoModuleLambdaFactory9() {
    }

    static void createInstance() {
        INSTANCE = new VideoModuleLambdaFactory9();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The delegate's result is returned unchanged, typed as Object as ClassFactory requires.
        return VideoModuleInterface._lambda$WY9qW1gGChYefhV_BdY6TDnL4as(diConstructor);
    }
}
