/*
 * Relays a render-process-gone notice to a BrowserModel.Callback: one shared Consumer instance,
 * created at class initialization, calls onRenderProcessGone on each callback it receives.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserRenderProcessGoneConsumer implements Consumer {
    /**
     * Null until safedk_clinit has run; check it before handing it to code that calls accept.
     */
    public static BrowserRenderProcessGoneConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$ndBoXqtHDXQyXe5fECTsjjJCnos;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // Only the safedk_clinit call sits between startMeasure and stopMeasure, with one
            // label used for both.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$ndBoXqtHDXQyXe5fECTsjjJCnos;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$ndBoXqtHDXQyXe5fECTsjjJCnos;-><clinit>()V");
        }
    }

    private BrowserRenderProcessGoneConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserRenderProcessGoneConsumer();
    }

    /**
     * The argument must be a non-null BrowserModel.Callback; other types fail the cast.
     */
    @Override
    public final void accept(Object callback) {
        ((BrowserModel.Callback) callback).onRenderProcessGone();
    }
}
