/*
 * Writes debug logs under a single fixed tag. prefix labels a message with the object's simple
 * class name and its identity hash in hex.
 */
package com.fyber.inneractive.sdk.util;

import android.util.Log;

public class IAlog {
	private static final String TAG = "Inneractive";

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	public static String prefix(Object object) {
		return object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object)) + ": ";
	}
}
