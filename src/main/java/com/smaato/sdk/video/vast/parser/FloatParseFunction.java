/*
 * A singleton CheckedFunction that turns a numeric string into a boxed Float through
 * Float.parseFloat. The shared instance is created during class initialization.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class FloatParseFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new FloatParseFunction();
        }

    public static FloatParseFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$VA7eYkcpUA3vg8kEUKJ1BhdK_b0;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$VA7eYkcpUA3vg8kEUKJ1BhdK_b0;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$VA7eYkcpUA3vg8kEUKJ1BhdK_b0;-><clinit>()V");
        }
    }

    private FloatParseFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // For example, "1.5" gives 1.5f, and " 2 " gives 2.0f because parseFloat trims surrounding
        // whitespace. A null input throws NullPointerException, and text such as "abc" throws
        // NumberFormatException.
        return Float.parseFloat((String)value);
    }
}
