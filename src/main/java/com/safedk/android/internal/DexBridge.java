package com.safedk.android.internal;

import android.content.Intent;
import android.widget.FrameLayout;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;

/**
 * The calls that SafeDK's instrumentation adds to each SDK method.
 */
public class DexBridge {

    public static boolean isSDKEnabled(String sdkPackage) {
        return !SafeDK.getInstance().isDeactivated(sdkPackage);
    }

    public static boolean startMeasureIfSDKEnabled(String packageAndSignature) {
        int separator = packageAndSignature.indexOf('|');
        String sdkPackage = packageAndSignature.substring(0, separator);
        if (!isSDKEnabled(sdkPackage)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdkPackage, packageAndSignature.substring(separator + 1));
        return true;
    }

    public static Object generateEmptyObject(String descriptor) {
        switch (descriptor) {
            case "Ljava/lang/String;":
                return "";
            case "Landroid/content/Intent;":
                return new Intent();
            case "Landroid/view/ViewGroup;":
                return new FrameLayout(SafeDK.getInstance().getApplicationContext());
            default:
                return null;
        }
    }
}
