/*
 * A Consumer singleton that routes each ParseError to one of MediaFileParser's static handlers.
 * MediaFileParserSecondErrorConsumer routes to a different handler on the same class, so the two
 * are not interchangeable.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class MediaFileParserErrorConsumer implements Consumer {

        static void safedkInitInstance() {
            INSTANCE = new MediaFileParserErrorConsumer();
        }

    public static MediaFileParserErrorConsumer INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$VbRvzpJwTcyl_ZxPk8ajhzMkH00;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // The stats object is fetched only inside the enabled branch, so nothing is measured
            // when the check fails.
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$VbRvzpJwTcyl_ZxPk8ajhzMkH00;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$VbRvzpJwTcyl_ZxPk8ajhzMkH00;-><clinit>()V");
        }
    }

    private MediaFileParserErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // Casting first means any non-ParseError argument throws ClassCastException here.
        MediaFileParser._lambda$VbRvzpJwTcyl_ZxPk8ajhzMkH00((ParseError)error);
    }
}
