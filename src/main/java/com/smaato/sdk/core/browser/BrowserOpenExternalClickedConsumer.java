/*
 * Routes an open-in-external-browser click to a BrowserPresenter: one shared Consumer instance,
 * created at class initialization, calls onOpenExternalBrowserClicked on each argument.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserOpenExternalClickedConsumer implements Consumer {
    /**
     * Check for null before use; the field is only set when the static block runs safedk_clinit.
     */
    public static BrowserOpenExternalClickedConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$SZ-ooymytBc3co7R0LbcHuAKC8E;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure gets the SDK key and a label, while stopMeasure gets only the matching
            // label.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$SZ-ooymytBc3co7R0LbcHuAKC8E;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$SZ-ooymytBc3co7R0LbcHuAKC8E;-><clinit>()V");
        }
    }

    private BrowserOpenExternalClickedConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserOpenExternalClickedConsumer();
    }

    /**
     * The argument must be a non-null BrowserPresenter, or the cast or the call throws.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onOpenExternalBrowserClicked();
    }
}
