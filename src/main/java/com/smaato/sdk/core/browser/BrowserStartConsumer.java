/*
 * Forwards a start lifecycle call to a BrowserPresenter through a Consumer: the shared instance,
 * made at class initialization, calls onStart on each presenter passed in.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserStartConsumer implements Consumer {
    /**
     * Read it only after checking for null.
     */
    public static BrowserStartConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$_xH7XsVTZB0hRcN5JSoYlEDrFv4;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$_xH7XsVTZB0hRcN5JSoYlEDrFv4;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$_xH7XsVTZB0hRcN5JSoYlEDrFv4;-><clinit>()V");
        }
    }

    private BrowserStartConsumer() {
    }

    /**
     * Builds the instance through the private constructor and publishes it in INSTANCE.
     */
    static void safedk_clinit() {
        INSTANCE = new BrowserStartConsumer();
    }

    /**
     * Casting throws ClassCastException for a non-presenter; null throws NullPointerException.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onStart();
    }
}
