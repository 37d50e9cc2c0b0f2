/*
 * Binds RichMediaModuleInterface.provideFactory4 to the ClassFactory interface, so a DI container
 * can produce its value via get. Class initialization logs its run and checks the enable flag. If
 * the check passes, it creates the single shared instance under a StartTimeStats measurement.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaModuleInterfaceFactory4 implements ClassFactory {

    /**
     * Remains null after class initialization when the enable check fails, so callers must guard
     * against null.
     */
    public static RichMediaModuleInterfaceFactory4 INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$H1UPBNTsix5ufS9i-6ZnwHZSyL0;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$H1UPBNTsix5ufS9i-6ZnwHZSyL0;-><clinit>()V");
            // Measured on its own between startMeasure and stopMeasure, so only construction time
            // is recorded.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$H1UPBNTsix5ufS9i-6ZnwHZSyL0;-><clinit>()V");
        }
    }

    private RichMediaModuleInterfaceFactory4() {
    }

    static void initInstance() {
        INSTANCE = new RichMediaModuleInterfaceFactory4();
    }

    /**
     * Sends the DiConstructor straight to provideFactory4 and returns its result unchanged.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        return RichMediaModuleInterface.provideFactory4(constructor);
    }
}
