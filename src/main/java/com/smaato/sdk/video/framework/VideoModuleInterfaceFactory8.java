/*
 * Adapts a static VideoModuleInterface method to the ClassFactory interface through a single
 * shared instance. The instance exists only if DexBridge reports the "com.smaato" SDK as enabled
 * during class initialization. Its creation is timed with startMeasure and stopMeasure.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory8 implements ClassFactory {
    /**
     * Callers read null here when creation was skipped.
     */
    public static VideoModuleInterfaceFactory8 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory8();
    }

    private VideoModuleInterfaceFactory8() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$NFCS0bkvlhxj3Vl8C42sZCJOaUs;-><clinit>()V");
        // This block runs once, at class initialization, and never retries creation if the SDK
        // later becomes enabled.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$NFCS0bkvlhxj3Vl8C42sZCJOaUs;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$NFCS0bkvlhxj3Vl8C42sZCJOaUs;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Hands the DiConstructor to the static method and returns its result.
        return VideoModuleInterface._lambda$NFCS0bkvlhxj3Vl8C42sZCJOaUs(diConstructor);
    }
}
