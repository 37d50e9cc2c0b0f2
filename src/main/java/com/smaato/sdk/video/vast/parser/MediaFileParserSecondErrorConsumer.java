/*
 * A singleton Consumer that forwards each ParseError to a static handler on MediaFileParser, a
 * different one from the handler that MediaFileParserErrorConsumer calls. The shared instance is
 * created in the static block.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class MediaFileParserSecondErrorConsumer implements Consumer {

        static void safedkInitInstance() {
            // Calling this again after class initialization replaces INSTANCE with a new object.
            INSTANCE = new MediaFileParserSecondErrorConsumer();
        }

    public static MediaFileParserSecondErrorConsumer INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$s5GE4h-NayhAyKD_fWboM4pZFrE;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$s5GE4h-NayhAyKD_fWboM4pZFrE;-><clinit>()V");
            // Creation sits between startMeasure and stopMeasure, so the recorded time covers just
            // the constructor.
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$s5GE4h-NayhAyKD_fWboM4pZFrE;-><clinit>()V");
        }
    }

    private MediaFileParserSecondErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // A non-ParseError argument throws ClassCastException before MediaFileParser is called.
        MediaFileParser._lambda$s5GE4h_NayhAyKD_fWboM4pZFrE((ParseError)error);
    }
}
