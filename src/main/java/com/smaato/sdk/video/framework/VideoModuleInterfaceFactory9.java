/*
 * Provides a ClassFactory singleton that leaves all work to a static VideoModuleInterface method.
 * The static block sets up the singleton: it logs, checks that the "com.smaato" SDK is enabled,
 * and if so calls initInstance between the two timing calls.
 */
package com.smaato.sdk.video.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleInterfaceFactory9 implements ClassFactory {
    /**
     * initInstance assigns this field. When the enabled check fails, it keeps this null.
     */
    public static VideoModuleInterfaceFactory9 INSTANCE = null;

    static void initInstance() {
        INSTANCE = new VideoModuleInterfaceFactory9();
    }

    private VideoModuleInterfaceFactory9() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$OhkAuGF1LkaBEWiZBD75KSBF11M;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$OhkAuGF1LkaBEWiZBD75KSBF11M;-><clinit>()V");
            // Timed on its own so the measurement reflects just the instance creation.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/framework/-$$Lambda$VideoModuleInterface$OhkAuGF1LkaBEWiZBD75KSBF11M;-><clinit>()V");
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Delegates with the given DiConstructor and returns the built object as Object.
        return VideoModuleInterface._lambda$OhkAuGF1LkaBEWiZBD75KSBF11M(diConstructor);
    }
}
