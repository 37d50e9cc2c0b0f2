/*
 * Wraps a static method of RewardedAdModuleInterface as a Consumer: accept casts its argument to
 * DiRegistry and passes it on. One shared object is kept in INSTANCE. The static initializer
 * creates it through initInstance only when DexBridge reports the com.smaato SDK enabled, logging
 * a marker first and timing the creation with StartTimeStats. Otherwise INSTANCE stays null, and
 * code that reads it must allow for that.
 */
package com.smaato.sdk.rewarded.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt_PJHtuBm_YhT0lnc8 implements Consumer {
    public static _$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt_PJHtuBm_YhT0lnc8 INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/rewarded/framework/-$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt-PJHtuBm_YhT0lnc8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/rewarded/framework/-$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt-PJHtuBm_YhT0lnc8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/rewarded/framework/-$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt-PJHtuBm_YhT0lnc8;-><clinit>()V");
        }
    }

    private _$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt_PJHtuBm_YhT0lnc8() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$RewardedAdModuleInterface$Df5Hr8oiKt_PJHtuBm_YhT0lnc8();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Anything that is not a DiRegistry throws ClassCastException at this cast, while null
        // passes the cast and reaches the target method unchanged.
        RewardedAdModuleInterface._lambda$Df5Hr8oiKt_PJHtuBm_YhT0lnc8((DiRegistry) obj);
    }
}
