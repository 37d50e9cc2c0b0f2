/*
 * A singleton CheckedFunction that turns a decimal string into a boxed Integer through
 * Integer.parseInt. Its shared instance is created once, while the class initializes.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class IntegerParseFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new IntegerParseFunction();
        }

    public static IntegerParseFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$w51Zp_69959r4X7gW8sqVJrQeyw;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$w51Zp_69959r4X7gW8sqVJrQeyw;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$w51Zp_69959r4X7gW8sqVJrQeyw;-><clinit>()V");
        }
    }

    private IntegerParseFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // "42" yields 42 and "-7" yields -7. " 42" (parseInt does not trim), "4.2", null and
        // "2147483648" (above Integer.MAX_VALUE) each throw NumberFormatException.
        return Integer.parseInt((String)value);
    }
}
