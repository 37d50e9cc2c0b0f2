/*
 * A single shared Consumer that casts the object it receives to DiRegistry and passes it to
 * RichMediaModuleInterface.registerDependencies. This lets the module's registrations be applied
 * wherever a Consumer is expected. The static initializer logs its run and creates the instance
 * only when the enable check passes, timing the creation with StartTimeStats.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RichMediaModuleRegistrar implements Consumer {

    /**
     * Stays null if the enable check fails, so code that runs registration through this field must
     * handle null.
     */
    public static RichMediaModuleRegistrar INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$VGG5vkxxl8_x-U8S0FO49jqo0RE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$VGG5vkxxl8_x-U8S0FO49jqo0RE;-><clinit>()V");
            // Kept between startMeasure and stopMeasure so the measurement covers only
            // construction.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$VGG5vkxxl8_x-U8S0FO49jqo0RE;-><clinit>()V");
        }
    }

    private RichMediaModuleRegistrar() {
    }

    static void initInstance() {
        INSTANCE = new RichMediaModuleRegistrar();
    }

    /**
     * A non-DiRegistry argument throws ClassCastException. A null argument passes the cast and
     * reaches registerDependencies as null.
     */
    @Override
    public final void accept(Object obj) {
        RichMediaModuleInterface.registerDependencies((DiRegistry) obj);
    }
}
