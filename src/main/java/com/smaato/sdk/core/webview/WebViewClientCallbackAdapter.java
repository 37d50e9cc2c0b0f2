/*
 * No-op implementation of the client callback, so a subclass overrides only the events it needs.
 */
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewClientCallbackAdapter implements BaseWebViewClient.WebViewClientCallback {

    @Override
    public void onPageStartedLoading(String url) {
    }

    @Override
    public void onPageFinishedLoading(String url) {
    }

    @Override
    public void onGeneralError(int errorCode, String description, String url) {
    }

    @Override
    public void onHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        // The default of false leaves every URL for the WebView to load.
        return false;
    }

    @Override
    public void onRenderProcessGone() {
    }
}
