/*
 * A stateless singleton Consumer that forwards each ParseError it receives to a static handler on
 * AdParser. The static block builds the one shared instance and times how long that construction
 * takes.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdParserErrorConsumer implements Consumer {

        static void safedkInitInstance() {
            INSTANCE = new AdParserErrorConsumer();
        }

    /**
     * Stays null when the static block skips creation, so code that reads this field must allow
     * for null. Nothing else in this class assigns it.
     */
    public static AdParserErrorConsumer INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$AdParser$tATY5vdEgE2rZMCpDcteVyLriuA;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$AdParser$tATY5vdEgE2rZMCpDcteVyLriuA;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$AdParser$tATY5vdEgE2rZMCpDcteVyLriuA;-><clinit>()V");
        }
    }

    private AdParserErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // Any argument that is not a ParseError throws ClassCastException here, before AdParser is
        // reached.
        AdParser._lambda$tATY5vdEgE2rZMCpDcteVyLriuA((ParseError )error);
    }
}
