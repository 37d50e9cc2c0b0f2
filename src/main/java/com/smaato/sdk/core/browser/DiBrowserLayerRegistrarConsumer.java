/*
 * Wraps DiBrowserLayer.registerDependencies as a Consumer: the shared instance, created at class
 * initialization, casts each argument to DiRegistry and hands it to that method to register the
 * browser layer's dependencies.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiBrowserLayerRegistrarConsumer implements Consumer {
    /**
     * Null until safedk_clinit runs; check it before passing it where accept will be called.
     */
    public static DiBrowserLayerRegistrarConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$xwZvtR9dZS3nneSoR_e7UBfdOic;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure bracket only the instance creation, using one shared
            // label.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$xwZvtR9dZS3nneSoR_e7UBfdOic;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$xwZvtR9dZS3nneSoR_e7UBfdOic;-><clinit>()V");
        }
    }

    private DiBrowserLayerRegistrarConsumer() {
    }

    /**
     * Builds the consumer through the private constructor and stores it in INSTANCE.
     */
    static void safedk_clinit() {
        INSTANCE = new DiBrowserLayerRegistrarConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // A non-DiRegistry argument throws ClassCastException; null passes through the cast to
        // registerDependencies unchanged.
        DiBrowserLayer.registerDependencies((DiRegistry) obj);
    }
}
