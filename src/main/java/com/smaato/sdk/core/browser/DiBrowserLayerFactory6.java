/*
 * Adapts DiBrowserLayer.createFactory6Instance to ClassFactory; the shared instance, built at
 * class initialization, passes each DiConstructor to that helper and returns its result.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiBrowserLayerFactory6 implements ClassFactory {
    /**
     * Null until safedk_clinit runs from the static block; callers should check it.
     */
    public static DiBrowserLayerFactory6 INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // Logged unconditionally, before the enabled check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$y754uA1b-yKZ9VY-TGq26W5LVQ8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$y754uA1b-yKZ9VY-TGq26W5LVQ8;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$DiBrowserLayer$y754uA1b-yKZ9VY-TGq26W5LVQ8;-><clinit>()V");
        }
    }

    private DiBrowserLayerFactory6() {
    }

    /**
     * Package-private; a second call would overwrite INSTANCE with a new factory.
     */
    static void safedk_clinit() {
        INSTANCE = new DiBrowserLayerFactory6();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The helper runs on every get call; this class stores nothing between calls.
        return DiBrowserLayer.createFactory6Instance(diConstructor);
    }
}
