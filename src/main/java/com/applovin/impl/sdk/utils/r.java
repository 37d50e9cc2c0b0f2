package com.applovin.impl.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Dialogs of the SDK's screens.
 */
public class r {

    public static void a(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
