/*
 * Lets code holding a Consumer close a BrowserView: the shared instance casts each argument to
 * BrowserView and calls its closeBrowser method.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCloseConsumer implements Consumer {
    /**
     * Read this only after checking for null; it is assigned in one place, safedk_clinit.
     */
    public static BrowserCloseConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$DaQydZ6XkRTJg5P6T_WjSqSHomg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The same label string goes to startMeasure and stopMeasure, so only instance
            // creation sits between them.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$DaQydZ6XkRTJg5P6T_WjSqSHomg;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$DaQydZ6XkRTJg5P6T_WjSqSHomg;-><clinit>()V");
        }
    }

    private BrowserCloseConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserCloseConsumer();
    }

    /**
     * A null argument passes the cast but then throws NullPointerException on the closeBrowser
     * call.
     */
    @Override
    public final void accept(Object browserView) {
        ((BrowserView) browserView).closeBrowser();
    }
}
