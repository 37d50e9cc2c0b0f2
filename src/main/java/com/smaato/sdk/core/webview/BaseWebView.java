/*
 * WebView with a loadHtml shortcut that loads an HTML string as UTF-8 text/html.
 */
package com.smaato.sdk.core.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadHtml(String html) {
        // Both URLs are null, so no base URL is supplied for resolving relative links in the HTML.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
