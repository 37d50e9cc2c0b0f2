/*
 * Forwards a copy-hostname click to a BrowserPresenter through a Consumer: the single shared
 * instance casts each argument and calls onCopyHostnameClicked on it.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCopyHostnameClickedConsumer implements Consumer {
    /**
     * Set only by safedk_clinit, which the static block calls after the enabled check passes.
     */
    public static BrowserCopyHostnameClickedConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$3-kQ6XBVCKF9lr3VvE5pBizjEdg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$3-kQ6XBVCKF9lr3VvE5pBizjEdg;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$3-kQ6XBVCKF9lr3VvE5pBizjEdg;-><clinit>()V");
        }
    }

    /**
     * Private, so other classes cannot call new on it; instances come from safedk_clinit.
     */
    private BrowserCopyHostnameClickedConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserCopyHostnameClickedConsumer();
    }

    /**
     * Passing an object that is not a BrowserPresenter throws ClassCastException; passing null
     * throws NullPointerException.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onCopyHostnameClicked();
    }
}
