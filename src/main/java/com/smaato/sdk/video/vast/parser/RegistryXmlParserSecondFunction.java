/*
 * A second singleton CheckedFunction for RegistryXmlParser. It casts its input to String and
 * returns what a separate static method on that class produces, distinct from the one
 * RegistryXmlParserFunction uses.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class RegistryXmlParserSecondFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new RegistryXmlParserSecondFunction();
        }

    /**
     * Assigned only through safedkInitInstance, which the static block calls just once and only
     * inside its enabled branch.
     */
    public static RegistryXmlParserSecondFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$uG7_EJLEnwrLlpcqgcmyP4gmwWY;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // The timing calls bracket the construction, so the measurement excludes the debug log
            // above.
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$uG7_EJLEnwrLlpcqgcmyP4gmwWY;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$RegistryXmlParser$uG7_EJLEnwrLlpcqgcmyP4gmwWY;-><clinit>()V");
        }
    }

    private RegistryXmlParserSecondFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // Whatever RegistryXmlParser returns is passed back as an Object, with no further
        // conversion.
        return RegistryXmlParser._lambda$uG7_EJLEnwrLlpcqgcmyP4gmwWY((String)value);
    }
}
