/*
 * Provides one shared ClassFactory whose get passes the DiConstructor to a static builder on
 * VideoModuleInterface. The static block creates that instance only if DexBridge reports the
 * "com.smaato" SDK as enabled, and it times the creation between startMeasure and stopMeasure.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory1 implements ClassFactory {
    /**
     * Null until the static block runs initInstance. It is declared above that block, so this null
     * is assigned first and does not wipe out the new instance.
     */
    public static VideoModuleInterfaceFactory1 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory1();
    }

    private VideoModuleInterfaceFactory1() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$E3U3-tQMU6PnInm48gAVxADPlYo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$E3U3-tQMU6PnInm48gAVxADPlYo;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$E3U3-tQMU6PnInm48gAVxADPlYo;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Returns the builder's result as it is, with no caching in this class.
        return VideoModuleInterface._lambda$E3U3_tQMU6PnInm48gAVxADPlYo(diConstructor);
    }
}
