/*
 * Exposes one OMViewabilityPlugin factory method as a ClassFactory, so the dependency container
 * can call it to build an object from a DiConstructor. The static block creates the single
 * INSTANCE only when DexBridge reports "com.smaato" enabled, and brackets that with StartTimeStats
 * start and stop calls; if the check fails, INSTANCE stays null. get adds no logic of its own and
 * returns whatever the delegated method builds.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class OMViewabilityPluginFactory6 implements ClassFactory {

    public static OMViewabilityPluginFactory6 INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$i4NCsNrlb1Tm7MPXSHeOzLpIDTY;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$i4NCsNrlb1Tm7MPXSHeOzLpIDTY;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$i4NCsNrlb1Tm7MPXSHeOzLpIDTY;-><clinit>()V");
        }
    }

    private OMViewabilityPluginFactory6() {
    }

    /**
     * Each call replaces INSTANCE with a new object; the static block calls it at most once.
     */
    static void createInstance() {
        INSTANCE = new OMViewabilityPluginFactory6();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return OMViewabilityPlugin._lambda$i4NCsNrlb1Tm7MPXSHeOzLpIDTY(diConstructor);
    }
}
