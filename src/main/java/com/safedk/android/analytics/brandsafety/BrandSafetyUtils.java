package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

/**
 * SafeDK's record of the ad clicks that open screens.
 */
public class BrandSafetyUtils {
    private static final String TAG = "BrandSafetyUtils";

    /**
     * Only writes a debug line; nothing else is kept.
     */
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Logger.d(TAG, "ad click by " + sdkPackage + " with " + intent);
    }
}
