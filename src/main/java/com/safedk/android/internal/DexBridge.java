/*
 * Decides whether an SDK package is switched off in SafeDK's settings and starts timing for
 * packages that are on. Also builds placeholder values from JVM type descriptors.
 */
package com.safedk.android.internal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.utils.Logger;

/**
 * The calls that SafeDK's instrumentation adds to each SDK method.
 */
public class DexBridge {

    public static boolean isSDKEnabled(String sdkPackage) {
        return !SafeDK.getInstance().isDeactivated(sdkPackage);
    }

    /**
     * Input is "package|signature" split at the first '|'; for example, "com.x|foo()V" gives
     * package "com.x" and signature "foo()V". Input without a '|' makes substring throw.
     */
    public static boolean startMeasureIfSDKEnabled(String packageAndSignature) {
        int separator = packageAndSignature.indexOf('|');
        String sdkPackage = packageAndSignature.substring(0, separator);
        if (!isSDKEnabled(sdkPackage)) {
            // false means the package is deactivated and no timing was started.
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
                try {
                    // Turns "Landroid/widget/TextView;" into "android.widget.TextView". Primitive
                    // or array descriptors fail here and end in null.
                    Class<?> type = Class.forName(descriptor.substring(1, descriptor.length() - 1).replace('/', '.'));
                    if (type.isEnum()) {
                        // Returns the first declared constant; an enum with no constants throws
                        // here and gets null.
                        return type.getEnumConstants()[0];
                    }
                    if (View.class.isAssignableFrom(type)) {
                        // Needs a public constructor taking a Context; without one the call throws
                        // and the result is null.
                        return type.getConstructor(Context.class).newInstance(SafeDK.getInstance().getApplicationContext());
                    }
                } catch (Exception e) {
                    Logger.d("DexBridge", "No empty object for " + descriptor);
                }
                return null;
        }
    }
}
