/*
 * Exposes one static method of DiRewardedAdRepositoryLayer as a ClassFactory: get forwards its
 * DiConstructor argument to that method and returns its value as an Object, with nothing added.
 * INSTANCE holds the one shared object. The static initializer makes it through initInstance only
 * after DexBridge reports the com.smaato SDK enabled, with a log line before and StartTimeStats
 * timing around it. Otherwise it stays null.
 */
package com.smaato.sdk.rewarded.repository;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class _$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w implements ClassFactory {
    public static _$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w;-><clinit>()V");
            initInstance();
            // The measurement is closed with the same marker string that was given to startMeasure
            // above.
            instance.stopMeasure("Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w;-><clinit>()V");
        }
    }

    private _$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$DiRewardedAdRepositoryLayer$mwgN9yR42YX2xWUr607nGHhpL0w();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiRewardedAdRepositoryLayer._lambda$mwgN9yR42YX2xWUr607nGHhpL0w(diConstructor);
    }
}
