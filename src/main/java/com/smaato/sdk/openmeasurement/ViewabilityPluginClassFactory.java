/*
 * Singleton ClassFactory for the dependency-injection container. Its get method produces a
 * viewability plugin by passing the DiConstructor to OMViewabilityPlugin.createViewabilityPlugin.
 * The static initializer creates the instance only when DexBridge reports the com.smaato SDK as
 * enabled, and times that with StartTimeStats.
 */
package com.smaato.sdk.openmeasurement;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ViewabilityPluginClassFactory implements ClassFactory {

    /**
     * It is null when the SDK check failed, so anything registering this factory must handle the
     * missing instance.
     */
    public static ViewabilityPluginClassFactory INSTANCE = null;

    private ViewabilityPluginClassFactory() {
    }

    // INSTANCE stays null while the SDK is disabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$4xBA_g3-mqf-gHjxLffp51LrIZY;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure surround createInstance alone, so only building the
            // factory is timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$4xBA_g3-mqf-gHjxLffp51LrIZY;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$OMViewabilityPlugin$4xBA_g3-mqf-gHjxLffp51LrIZY;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new ViewabilityPluginClassFactory();
    }


    @Override
    public final Object get(DiConstructor diConstructor) {
        // The result comes from createViewabilityPlugin with no extra handling, and it is returned
        // as Object as the ClassFactory contract requires. The factory itself keeps no state
        // between calls.
        return OMViewabilityPlugin.createViewabilityPlugin(diConstructor);
    }

}
