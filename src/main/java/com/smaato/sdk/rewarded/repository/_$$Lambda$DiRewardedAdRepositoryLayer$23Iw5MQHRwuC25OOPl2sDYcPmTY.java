/*
 * Wraps a static method of DiRewardedAdRepositoryLayer as a Consumer: accept casts the incoming
 * object to DiRegistry and forwards it. A single shared object is held in INSTANCE. The static
 * initializer builds it through initInstance only if DexBridge reports the com.smaato SDK enabled,
 * after a log line and inside a StartTimeStats measurement. If the check fails, INSTANCE remains
 * null.
 */
package com.smaato.sdk.rewarded.repository;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY implements Consumer {
    public static _$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/rewarded/repository/-$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY;-><clinit>()V");
        }
    }

    private _$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$DiRewardedAdRepositoryLayer$23Iw5MQHRwuC25OOPl2sDYcPmTY();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // A non-DiRegistry argument fails here with ClassCastException, whereas null passes the
        // cast and is handed to the target method as is.
        DiRewardedAdRepositoryLayer._lambda$23Iw5MQHRwuC25OOPl2sDYcPmTY((DiRegistry) obj);
    }
}
