/*
 * Wraps BrowserPresenter.dropView as a Consumer: the one shared instance, created at class
 * initialization, calls dropView on each presenter handed to accept.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserDropViewConsumer implements Consumer {
    /**
     * Assigned in the static block under normal use; callers should null-check it before use.
     */
    public static BrowserDropViewConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // Logs once per class initialization, ahead of the enabled check and whatever it decides.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$R86vL1LYd4b-fRfllP6LfOcvV7k;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$R86vL1LYd4b-fRfllP6LfOcvV7k;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$R86vL1LYd4b-fRfllP6LfOcvV7k;-><clinit>()V");
        }
    }

    private BrowserDropViewConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserDropViewConsumer();
    }

    /**
     * Casts without an instanceof check, so a wrong type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).dropView();
    }
}
