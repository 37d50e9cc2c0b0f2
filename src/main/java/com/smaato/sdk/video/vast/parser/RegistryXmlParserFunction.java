/*
 * A singleton CheckedFunction that casts its argument to String, passes it to a static method on
 * RegistryXmlParser and returns the result. RegistryXmlParserSecondFunction calls a different
 * static method on the same class.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class RegistryXmlParserFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new RegistryXmlParserFunction();
        }

    /**
     * Left null when the enabled check in the static block is false, so callers must handle a
     * missing instance.
     */
    public static RegistryXmlParserFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$OL-v-tQP_HFB1jccDf_ptU7jveg;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$OL-v-tQP_HFB1jccDf_ptU7jveg;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$OL-v-tQP_HFB1jccDf_ptU7jveg;-><clinit>()V");
        }
    }

    private RegistryXmlParserFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // A null value passes the cast unchanged, while any other non-String throws
        // ClassCastException.
        return RegistryXmlParser._lambda$OL_v_tQP_HFB1jccDf_ptU7jveg((String)value);
    }
}
