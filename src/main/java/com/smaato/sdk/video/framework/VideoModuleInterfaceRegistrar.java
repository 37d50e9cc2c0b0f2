/*
 * Passes a DiRegistry to a static VideoModuleInterface method through a Consumer singleton. Like
 * the factories in this package, its instance is created in the static block only when the
 * "com.smaato" SDK is enabled, and that creation is timed.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleInterfaceRegistrar implements Consumer {
    /**
     * Null unless the enabled check passed. It is declared before the static block, so its null
     * assignment runs first.
     */
    public static VideoModuleInterfaceRegistrar INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceRegistrar();
    }

    private VideoModuleInterfaceRegistrar() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$LWqXMoNNqu_DwCxOeg3h4fOeDG0;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$LWqXMoNNqu_DwCxOeg3h4fOeDG0;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$LWqXMoNNqu_DwCxOeg3h4fOeDG0;-><clinit>()V");
        }
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a DiRegistry. Any other type makes this cast throw
        // ClassCastException, while null passes the cast unchanged.
        VideoModuleInterface._lambda$LWqXMoNNqu_DwCxOeg3h4fOeDG0((DiRegistry) obj);
    }
}
