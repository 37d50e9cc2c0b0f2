/*
 * Wraps WebViewHelperUtil.resetAndDestroyWebViewSafely as a Consumer; the shared instance, created
 * at class initialization, casts each argument to WebView and passes it to that helper.
 */
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;

public final class WebViewResetConsumer implements Consumer {
    /**
     * Null until the static block calls safedk_clinit; check it before use.
     */
    public static WebViewResetConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$MnnyuaHVDkjXez9DGXvzyGZK-4c;-><clinit>()V");
        // When this check fails, only the log line has run and INSTANCE stays null.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$MnnyuaHVDkjXez9DGXvzyGZK-4c;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$MnnyuaHVDkjXez9DGXvzyGZK-4c;-><clinit>()V");
        }
    }

    /**
     * Private, so instances come only from safedk_clinit.
     */
    private WebViewResetConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new WebViewResetConsumer();
    }

    @Override
    public final void accept(Object webView) {
        // Non-WebView arguments throw ClassCastException; null reaches the helper unchanged.
        WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) webView);
    }
}
