/*
 * Wraps VideoModuleInterface.registerDependencies as a Consumer singleton so it can be passed
 * wherever a Consumer of the registry is expected. INSTANCE is created and timed in the static
 * initializer only while the Smaato SDK is enabled, so it stays null otherwise.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleRegistryConsumer implements Consumer {
    /**
     * Null unless class initialization found the SDK enabled.
     */
    public static VideoModuleRegistryConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$yAtHFQg2lyDJdhUU4YOwTSpn0L8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // Only createInstance lies between this call and stopMeasure, so only its cost is
            // measured.
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$yAtHFQg2lyDJdhUU4YOwTSpn0L8;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$yAtHFQg2lyDJdhUU4YOwTSpn0L8;-><clinit>()V");
        }
    }

    private VideoModuleRegistryConsumer() {
    }

    static void createInstance() {
        INSTANCE = new VideoModuleRegistryConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // A non-DiRegistry argument throws ClassCastException before anything is registered; null
        // passes the cast and reaches registerDependencies.
        VideoModuleInterface.registerDependencies((DiRegistry) obj);
    }
}
