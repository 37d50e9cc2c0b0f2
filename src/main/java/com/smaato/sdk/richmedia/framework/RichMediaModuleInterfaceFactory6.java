/*
 * Connects RichMediaModuleInterface.provideFactory6 to the ClassFactory interface for use by a DI
 * container through get. Class initialization logs its run and checks the enable flag. It
 * constructs the one shared instance only when that check passes, and times the construction with
 * StartTimeStats.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaModuleInterfaceFactory6 implements ClassFactory {

    /**
     * Left null when the enable check fails, so anything that reads this field must handle null.
     */
    public static RichMediaModuleInterfaceFactory6 INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$XuKHZbXZFJQ_iHUuHnWjDCUhD-8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$XuKHZbXZFJQ_iHUuHnWjDCUhD-8;-><clinit>()V");
            // Kept inside startMeasure and stopMeasure so the timing covers only this construction
            // step.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$XuKHZbXZFJQ_iHUuHnWjDCUhD-8;-><clinit>()V");
        }
    }

    private RichMediaModuleInterfaceFactory6() {
    }

    static void initInstance() {
        INSTANCE = new RichMediaModuleInterfaceFactory6();
    }

    /**
     * Passes the constructor to provideFactory6 unchanged and returns whatever that method builds.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        return RichMediaModuleInterface.provideFactory6(constructor);
    }
}
