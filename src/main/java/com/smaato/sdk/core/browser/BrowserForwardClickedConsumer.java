/*
 * Turns a forward-navigation click into a Consumer call: the shared instance, built during class
 * initialization, calls onPageNavigationForwardClicked on each BrowserPresenter it is given.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserForwardClickedConsumer implements Consumer {
    /**
     * Written only by safedk_clinit inside this class; null whenever that method has not run.
     */
    public static BrowserForwardClickedConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$3Who52wYNLeQhFdpTsxGL2qI3mk;-><clinit>()V");
        // Everything inside this branch, including the timing calls, is skipped when the check
        // returns false.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$3Who52wYNLeQhFdpTsxGL2qI3mk;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$3Who52wYNLeQhFdpTsxGL2qI3mk;-><clinit>()V");
        }
    }

    private BrowserForwardClickedConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserForwardClickedConsumer();
    }

    /**
     * Null or a non-BrowserPresenter argument makes the call throw before the presenter method
     * runs.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onPageNavigationForwardClicked();
    }
}
