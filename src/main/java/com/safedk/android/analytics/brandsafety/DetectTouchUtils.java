/*
 * Logs each touch on an activity or web view at debug level, with its action name and coordinates;
 * for a web view it also logs the current URL. Nothing else is recorded.
 */
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;

/**
 * SafeDK's record of the touches on ad screens and ad web views.
 */
public class DetectTouchUtils {
    private static final String TAG = "DetectTouchUtils";

    public static void activityOnTouch(MotionEvent event) {
        Logger.d(TAG, "activity touch " + MotionEvent.actionToString(event.getAction()) + " at " + event.getX() + "," + event.getY());
    }

    public static void webViewOnTouch(WebView webView, MotionEvent event) {
        // getUrl returns the web view's current URL, which can be null before any page has loaded.
        Logger.d(TAG, "web view touch " + MotionEvent.actionToString(event.getAction()) + " at " + event.getX() + "," + event.getY()
                + " on " + webView.getUrl());
    }
}
