/*
 * Wraps a static SmaatoSdkBrowserActivity helper as a Consumer: one shared instance, built during
 * class initialization, hands each ProgressBar it receives to handleProgressBar1.
 */
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityProgressBarConsumer1 implements Consumer {
    /**
     * Null until the static block reaches safedk_clinit, so callers must check it before calling
     * accept.
     */
    public static ActivityProgressBarConsumer1 INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // Runs before the enabled check, so this log line appears even when INSTANCE stays null.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$SmaatoSdkBrowserActivity$ZOwLWgBcLrpst4RHIOl4hbrq5XE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$SmaatoSdkBrowserActivity$ZOwLWgBcLrpst4RHIOl4hbrq5XE;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$SmaatoSdkBrowserActivity$ZOwLWgBcLrpst4RHIOl4hbrq5XE;-><clinit>()V");
        }
    }

    private ActivityProgressBarConsumer1() {
    }

    static void safedk_clinit() {
        INSTANCE = new ActivityProgressBarConsumer1();
    }

    @Override
    public final void accept(Object obj) {
        // A non-ProgressBar argument fails the cast with ClassCastException; null passes through
        // the cast to the helper unchanged.
        SmaatoSdkBrowserActivity.handleProgressBar1((ProgressBar) obj);
    }
}
