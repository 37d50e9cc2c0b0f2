/*
 * Tears a WebView down. Null is ignored; otherwise the view is detached from its parent, stopped,
 * cleared of history and then destroyed, in that order.
 */
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

import com.smaato.sdk.core.util.ViewUtils;

public final class WebViewHelperUtil {

    private WebViewHelperUtil() {
    }

    public static void resetAndDestroyWebViewSafely(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewUtils.removeFromParent(webView);
        webView.stopLoading();
        webView.clearHistory();
        webView.destroy();
    }
}
