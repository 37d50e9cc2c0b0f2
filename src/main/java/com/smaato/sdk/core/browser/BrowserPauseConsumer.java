/*
 * Adapts BrowserPresenter.onPause to a Consumer, so the shared instance created at class
 * initialization calls onPause on whichever presenter accept is given.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserPauseConsumer implements Consumer {
    /**
     * Null until safedk_clinit runs from the static block.
     */
    public static BrowserPauseConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // Written before the enabled check, so it shows up even when no instance is made.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$JO76bjlBJ5VXWw5msPJKAupQnvM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$JO76bjlBJ5VXWw5msPJKAupQnvM;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$JO76bjlBJ5VXWw5msPJKAupQnvM;-><clinit>()V");
        }
    }

    private BrowserPauseConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserPauseConsumer();
    }

    /**
     * Requires a non-null BrowserPresenter argument; anything else throws.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onPause();
    }
}
