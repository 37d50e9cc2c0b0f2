/*
 * Forwards WebView events to one optional callback, turning framework objects into plain values.
 * Page start and finish pass the URL, and a general error passes code, description and URL. URL
 * loading decisions go to the callback. With no callback set, events are dropped, URL loading is
 * never overridden, and a lost render process is still reported as handled.
 */
package com.smaato.sdk.core.webview;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public interface WebViewClientCallback {
        void onPageStartedLoading(String url);

        void onPageFinishedLoading(String url);

        void onGeneralError(int errorCode, String description, String url);

        void onHttpError(WebResourceRequest request, WebResourceResponse errorResponse);

        boolean shouldOverrideUrlLoading(String url);

        void onRenderProcessGone();
    }

    /**
     * There is one listener at a time: setting another replaces it, and null turns forwarding off.
     */
    private WebViewClientCallback callback;

    public void setWebViewClientCallback(WebViewClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (callback != null) {
            callback.onPageStartedLoading(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (callback != null) {
            callback.onPageFinishedLoading(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (callback != null) {
            // String.valueOf turns the CharSequence description into a String; a null description
            // becomes the text null.
            callback.onGeneralError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (callback != null) {
            callback.onHttpError(request, errorResponse);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // False lets the WebView load the URL itself; only a callback returning true claims it.
        return callback != null && callback.shouldOverrideUrlLoading(request.getUrl().toString());
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (callback != null) {
            callback.onRenderProcessGone();
        }
        // Returning true marks the lost render process as handled so the app keeps running, and
        // this happens even when no callback is set.
        return true;
    }
}
