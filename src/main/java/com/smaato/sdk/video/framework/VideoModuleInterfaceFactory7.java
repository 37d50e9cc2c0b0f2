/*
 * Holds one shared ClassFactory that turns a DiConstructor into an object by calling a static
 * VideoModuleInterface method. Class initialization logs a debug message and checks that the
 * "com.smaato" SDK is enabled. Only then does it build the instance inside a StartTimeStats
 * measurement.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory7 implements ClassFactory {
    /**
     * Source order matters here: this null initializer comes before the static block, so the
     * instance assigned there is kept.
     */
    public static VideoModuleInterfaceFactory7 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory7();
    }

    private VideoModuleInterfaceFactory7() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$JyvNUTcKnkNGKkoweSDJB7MPcuA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$JyvNUTcKnkNGKkoweSDJB7MPcuA;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$JyvNUTcKnkNGKkoweSDJB7MPcuA;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Forwards the argument and returns the delegate's object.
        return VideoModuleInterface._lambda$JyvNUTcKnkNGKkoweSDJB7MPcuA(diConstructor);
    }
}
