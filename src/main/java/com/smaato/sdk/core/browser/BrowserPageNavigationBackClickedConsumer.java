/*
 * Sends a back-navigation click to a BrowserPresenter through a Consumer; the single shared
 * instance, created at class initialization, calls onPageNavigationBackClicked on whatever
 * presenter accept receives.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserPageNavigationBackClickedConsumer implements Consumer {
    /**
     * Read after class initialization; stays at its default null when safedk_clinit never runs.
     */
    public static BrowserPageNavigationBackClickedConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$zg6nko2q9HAOFDuGvnWKuuxwxIc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$zg6nko2q9HAOFDuGvnWKuuxwxIc;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$zg6nko2q9HAOFDuGvnWKuuxwxIc;-><clinit>()V");
        }
    }

    private BrowserPageNavigationBackClickedConsumer() {
    }

    /**
     * Package-private; each call stores a newly built instance in INSTANCE.
     */
    static void safedk_clinit() {
        INSTANCE = new BrowserPageNavigationBackClickedConsumer();
    }

    /**
     * Wrong argument types throw ClassCastException; a null presenter throws NullPointerException.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onPageNavigationBackClicked();
    }
}
