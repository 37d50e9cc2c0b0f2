package com.safedk.android.internal.partials;

import android.content.Context;
import android.content.Intent;

/**
 * The calls that SafeDK's instrumentation routes out of AppLovin's code.
 */
public class AppLovinCameraBridge {

    public static void activityStartActivity(Context context, Intent intent) {
        // Passes straight through; from a non-activity context the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }
}
