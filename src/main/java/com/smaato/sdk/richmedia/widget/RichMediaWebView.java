/*
 * Web view for rich media, adding a callback type for load, render-process-gone and click events
 * over BaseWebView.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

import com.smaato.sdk.core.webview.BaseWebView;

public class RichMediaWebView extends BaseWebView {

    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onRenderProcessGone();

        void onWebViewClicked();
    }
}
