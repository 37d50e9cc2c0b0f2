/*
 * Adapts one static method of DiRewardedAdRepositoryLayer to the ClassFactory interface: get hands
 * its DiConstructor straight to that method and returns whatever it produces, typed as Object. One
 * shared object lives in INSTANCE. The static initializer creates it through initInstance only
 * when DexBridge reports the com.smaato SDK enabled, logging first and timing the creation with
 * StartTimeStats; otherwise INSTANCE stays null.
 */
package com.smaato.sdk.rewarded.repository;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class _$$Lambda$DiRewardedAdRepositoryLayer$1V_FsU0J_guhAInX0bmtYHpg6TQ implements ClassFactory {
    public static _$$Lambda$DiRewardedAdRepositoryLayer$1V_FsU0J_guhAInX0bmtYHpg6TQ INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$1V-FsU0J_guhAInX0bmtYHpg6TQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$1V-FsU0J_guhAInX0bmtYHpg6TQ;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$1V-FsU0J_guhAInX0bmtYHpg6TQ;-><clinit>()V");
        }
    }

    /**
     * Private, so initInstance is the only way to build one, and each call to it replaces INSTANCE
     * with a fresh object.
     */
    private _$$Lambda$DiRewardedAdRepositoryLayer$1V_FsU0J_guhAInX0bmtYHpg6TQ() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$DiRewardedAdRepositoryLayer$1V_FsU0J_guhAInX0bmtYHpg6TQ();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiRewardedAdRepositoryLayer._lambda$1V_FsU0J_guhAInX0bmtYHpg6TQ(diConstructor);
    }
}
