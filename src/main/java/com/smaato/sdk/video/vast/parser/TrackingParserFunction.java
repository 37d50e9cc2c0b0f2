/*
 * A singleton CheckedFunction that casts its input to String and returns the result of a static
 * method on TrackingParser. The single shared instance is built while the class initializes, and
 * only if the enabled check succeeds.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class TrackingParserFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new TrackingParserFunction();
        }

    /**
     * The field holds null whenever the static block's enabled branch did not run.
     */
    public static TrackingParserFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$TrackingParser$tbRi0XLT1e2FDbGSnvstU59ognY;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$TrackingParser$tbRi0XLT1e2FDbGSnvstU59ognY;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$TrackingParser$tbRi0XLT1e2FDbGSnvstU59ognY;-><clinit>()V");
        }
    }

    /**
     * Private, so no code outside this class can make extra instances.
     */
    private TrackingParserFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // Non-String input throws ClassCastException here. Any exception from TrackingParser
        // propagates to the caller of apply.
        return TrackingParser._lambda$tbRi0XLT1e2FDbGSnvstU59ognY((String)value);
    }
}
