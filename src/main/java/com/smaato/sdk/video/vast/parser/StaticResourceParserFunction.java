/*
 * A singleton CheckedFunction that casts a String input and delegates it to a static method on
 * StaticResourceParser, returning that method's value. The static initializer creates the shared
 * instance once per class load and times the construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class StaticResourceParserFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new StaticResourceParserFunction();
        }

    /**
     * Reads of this field after class initialization see null if DexBridge reported the SDK as
     * disabled.
     */
    public static StaticResourceParserFunction INSTANCE;

    static {
        // Logged unconditionally, before the enabled check, so the message appears even when no
        // instance is built.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$StaticResourceParser$Lcr5qMYm0isnCIs-rz2Caq15sI0;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$StaticResourceParser$Lcr5qMYm0isnCIs-rz2Caq15sI0;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$StaticResourceParser$Lcr5qMYm0isnCIs-rz2Caq15sI0;-><clinit>()V");
        }
    }

    private StaticResourceParserFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException for non-String input. Null reaches
        // StaticResourceParser unchanged.
        return StaticResourceParser._lambda$Lcr5qMYm0isnCIs_rz2Caq15sI0((String)value);
    }
}
