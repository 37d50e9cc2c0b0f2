/*
 * Wraps BrowserPresenter.onStop as a Consumer; one shared instance, created during class
 * initialization, calls onStop on each presenter it accepts.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserStopConsumer implements Consumer {
    /**
     * Default null; only safedk_clinit writes it.
     */
    public static BrowserStopConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // This debug log runs unconditionally, ahead of the enabled check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$mhUkOmav4YNRhITdGxUXfCL8MfA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The matching stopMeasure call uses the same label and follows safedk_clinit
            // directly.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$mhUkOmav4YNRhITdGxUXfCL8MfA;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$mhUkOmav4YNRhITdGxUXfCL8MfA;-><clinit>()V");
        }
    }

    private BrowserStopConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserStopConsumer();
    }

    /**
     * Expects a non-null BrowserPresenter; anything else throws at the cast or the call.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onStop();
    }
}
