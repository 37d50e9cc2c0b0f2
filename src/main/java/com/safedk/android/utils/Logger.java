package com.safedk.android.utils;

import android.util.Log;

/**
 * SafeDK's log: every instrumented call writes its execution line here.
 */
public class Logger {
    private static final String TAG = "SafeDK";

    /**
     * This form logs under the SafeDK tag; the others take the caller's tag.
     */
    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
