/*
 * Keeps one shared ClassFactory in INSTANCE, and its get hands the DiConstructor to a static
 * VideoModuleInterface method. The instance is created in the static initializer only when
 * DexBridge reports the "com.smaato" SDK as enabled. StartTimeStats times initInstance alone.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory4 implements ClassFactory {
    public static VideoModuleInterfaceFactory4 INSTANCE = null;

    static void initInstance() {
        // Because the constructor is private, instances of this class can only be created inside
        // it, here.
        INSTANCE = new VideoModuleInterfaceFactory4();
    }

    private VideoModuleInterfaceFactory4() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$H51mLW1kQXmRXTAMOnmnx6GJMY8;-><clinit>()V");
        // If this returns false, INSTANCE keeps its null value after class initialization.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$H51mLW1kQXmRXTAMOnmnx6GJMY8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$H51mLW1kQXmRXTAMOnmnx6GJMY8;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Delegates directly and returns the result typed as Object.
        return VideoModuleInterface._lambda$H51mLW1kQXmRXTAMOnmnx6GJMY8(diConstructor);
    }
}
