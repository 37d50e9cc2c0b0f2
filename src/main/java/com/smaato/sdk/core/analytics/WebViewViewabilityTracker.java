/*
 * Declares viewability tracking for a web view ad: register or update the view, start and stop,
 * and add or remove friendly obstruction views.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;
import android.webkit.WebView;

public interface WebViewViewabilityTracker {
    void registerAdView(WebView webView);

    void updateAdView(WebView webView);

    void startTracking();

    void stopTracking();

    void registerFriendlyObstruction(View view);

    void removeFriendlyObstruction(View view);
}
