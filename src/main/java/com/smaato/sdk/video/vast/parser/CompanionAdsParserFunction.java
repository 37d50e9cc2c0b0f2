/*
 * A singleton CheckedFunction that casts its input to String, hands it to a static method on
 * CompanionAdsParser and returns whatever that method returns. The single instance is made once,
 * while the class initializes.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class CompanionAdsParserFunction implements CheckedFunction {

        /**
         * Package-private, so only code in this package can create the singleton. A second call
         * replaces the shared INSTANCE with a new object.
         */
        static void safedkInitInstance() {
            INSTANCE = new CompanionAdsParserFunction();
        }

    public static CompanionAdsParserFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionAdsParser$kiTNKjVl6SH0bp0Aeg4w_RCZjug;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionAdsParser$kiTNKjVl6SH0bp0Aeg4w_RCZjug;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionAdsParser$kiTNKjVl6SH0bp0Aeg4w_RCZjug;-><clinit>()V");
        }
    }

    private CompanionAdsParserFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // The String cast lets null through to CompanionAdsParser but throws ClassCastException
        // for any other non-String object.
        return CompanionAdsParser._lambda$kiTNKjVl6SH0bp0Aeg4w_RCZjug((String)value);
    }
}
