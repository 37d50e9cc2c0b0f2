/*
 * A stateless Consumer that passes each reported ParseError to a static handler on
 * CompanionParser. Its single shared instance is built in the static initializer, depending on
 * what DexBridge reports.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CompanionParserErrorConsumer implements Consumer {

        static void safedkInitInstance() {
            INSTANCE = new CompanionParserErrorConsumer();
        }

    public static CompanionParserErrorConsumer INSTANCE;

    static {
        // This debug log runs each time the class initializes, whether or not the instance is then
        // created.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionParser$4hB-s9KA1WeuCQ__x9SOODJ-alA;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // startMeasure opens the timing window and stopMeasure closes it, so only the
            // constructor call between them is measured.
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionParser$4hB-s9KA1WeuCQ__x9SOODJ-alA;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$CompanionParser$4hB-s9KA1WeuCQ__x9SOODJ-alA;-><clinit>()V");
        }
    }

    private CompanionParserErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        CompanionParser._lambda$4hB_s9KA1WeuCQ__x9SOODJ_alA((ParseError)error);
    }
}
