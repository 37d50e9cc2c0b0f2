/*
 * Serves as a ClassFactory singleton whose only job is to forward a DiConstructor to a static
 * VideoModuleInterface method. Its instance is created once, in the static block, if DexBridge
 * reports the "com.smaato" SDK as enabled. The debug log line is written before that check,
 * whether or not it passes.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory6 implements ClassFactory {
    /**
     * Set by initInstance, and stays null if the SDK is disabled when the class is first
     * initialized.
     */
    public static VideoModuleInterfaceFactory6 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory6();
    }

    private VideoModuleInterfaceFactory6() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$IFz342Ntq-kta4dzYLc8X8oekP8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$IFz342Ntq-kta4dzYLc8X8oekP8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$IFz342Ntq-kta4dzYLc8X8oekP8;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Returns the delegate's result unchanged, with no null check or caching.
        return VideoModuleInterface._lambda$IFz342Ntq_kta4dzYLc8X8oekP8(diConstructor);
    }
}
