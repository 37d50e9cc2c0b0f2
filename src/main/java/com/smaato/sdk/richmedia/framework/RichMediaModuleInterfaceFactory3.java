/*
 * Lets a DI container reach RichMediaModuleInterface.provideFactory3 through the ClassFactory get
 * method. The static initializer logs, checks the enable flag, and builds the one shared instance
 * inside a timing measurement. Otherwise it leaves INSTANCE unset.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaModuleInterfaceFactory3 implements ClassFactory {

    /**
     * Still null if the enable check failed, so any registration using this field must allow for
     * null.
     */
    public static RichMediaModuleInterfaceFactory3 INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$ETaY00LZjNTMJadvTf6FRPZsfyc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$ETaY00LZjNTMJadvTf6FRPZsfyc;-><clinit>()V");
            // Only this call falls inside the measurement, so the log and the enable check are
            // excluded from the timing.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$ETaY00LZjNTMJadvTf6FRPZsfyc;-><clinit>()V");
        }
    }

    private RichMediaModuleInterfaceFactory3() {
    }

    static void initInstance() {
        INSTANCE = new RichMediaModuleInterfaceFactory3();
    }

    /**
     * Simply calls provideFactory3 with the given constructor. Nothing is cached here.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        return RichMediaModuleInterface.provideFactory3(constructor);
    }
}
