/*
 * Exposes VideoModuleInterface.registerRegistrar2 as a Consumer that registration code can hold
 * and call later. INSTANCE is created in the static block only when the SDK is enabled, with that
 * step timed, and accept passes its argument to the registrar.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleRegistrar2 implements Consumer {
    /**
     * Left null when the SDK was disabled at class load, because the static block then never calls
     * initInstance.
     */
    public static VideoModuleRegistrar2 INSTANCE = null;

    private VideoModuleRegistrar2() {
    }
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$dBAWhnxLsCP7mZ6umRVDM_TAQZc;-><clinit>()V");
        // The shared instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$dBAWhnxLsCP7mZ6umRVDM_TAQZc;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$dBAWhnxLsCP7mZ6umRVDM_TAQZc;-><clinit>()V");
        }
    }

    static void initInstance() {
        INSTANCE = new VideoModuleRegistrar2();
    }

    /**
     * The argument is cast to DiRegistry, so a value of any other type throws ClassCastException
     * before registration begins.
     */
    @Override
    public final void accept(Object obj) {
        VideoModuleInterface.registerRegistrar2((DiRegistry) obj);
    }
}
