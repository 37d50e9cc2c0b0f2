/*
 * Writes error-level entries to the Android log under the caller's tag, with or without a
 * throwable's stack trace.
 */
package com.chartboost.sdk.Libraries;

import android.util.Log;

public class CBLogging {

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
