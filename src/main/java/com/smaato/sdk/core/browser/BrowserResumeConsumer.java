/*
 * Adapts BrowserPresenter.onResume to a Consumer; the shared instance, made at class
 * initialization, calls onResume on each presenter accept is given.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserResumeConsumer implements Consumer {
    /**
     * Set by safedk_clinit only; the static block runs once per loaded class, so in that path it
     * is assigned at most once.
     */
    public static BrowserResumeConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$dWdInfO6XN4ddHAUECmtK31crFc;-><clinit>()V");
        // Both timing calls and the assignment live inside this branch.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$dWdInfO6XN4ddHAUECmtK31crFc;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$dWdInfO6XN4ddHAUECmtK31crFc;-><clinit>()V");
        }
    }

    private BrowserResumeConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserResumeConsumer();
    }

    /**
     * A null or non-BrowserPresenter argument throws before onResume is reached.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onResume();
    }
}
