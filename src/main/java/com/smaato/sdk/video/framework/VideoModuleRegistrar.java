/*
 * A Consumer that passes its argument, cast to DiRegistry, to
 * VideoModuleInterface._lambda$UaQgqN46Ya_kvTP7EwZogXTfRYc. As with the factories in this package,
 * the static block creates the shared INSTANCE only when DexBridge.isSDKEnabled("com.smaato")
 * returns true.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleRegistrar implements Consumer {

    /**
     * Stays null when the SDK check is false, since only createInstance assigns it.
     */
    public static VideoModuleRegistrar INSTANCE = null;

    // INSTANCE is only created while the SDK is enabled in SafeDK
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$UaQgqN46Ya_kvTP7EwZogXTfRYc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$UaQgqN46Ya_kvTP7EwZogXTfRYc;-><clinit>()V");
            // createInstance runs inside a StartTimeStats measurement opened and closed with one
            // key string.
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$UaQgqN46Ya_kvTP7EwZogXTfRYc;-><clinit>()V");
        }
    }

    private VideoModuleRegistrar() {
    }

    static void createInstance() {
        INSTANCE = new VideoModuleRegistrar();
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any argument that is not a DiRegistry, while a
        // null argument passes the cast and reaches the static method as null.
        VideoModuleInterface._lambda$UaQgqN46Ya_kvTP7EwZogXTfRYc((DiRegistry) obj);
    }
}
