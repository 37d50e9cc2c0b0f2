/*
 * A singleton CheckedFunction that casts its input to String, delegates to a static method on
 * MediaFileParser and returns that method's result unchanged. The instance is built once, in the
 * static initializer.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class MediaFileParserFunction implements CheckedFunction {

        static void safedkInitInstance() {
            INSTANCE = new MediaFileParserFunction();
        }

    /**
     * Public and non-final, so other code can read or overwrite it. It remains null if the enabled
     * check fails.
     */
    public static MediaFileParserFunction INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$WBCby-7tnztieVtZM13xzKJfQTw;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$WBCby-7tnztieVtZM13xzKJfQTw;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$MediaFileParser$WBCby-7tnztieVtZM13xzKJfQTw;-><clinit>()V");
        }
    }

    /**
     * Private, so that safedkInitInstance is the only way an instance gets made.
     */
    private MediaFileParserFunction() {
    }

    @Override
    public final Object apply(Object value) {
        return MediaFileParser._lambda$WBCby_7tnztieVtZM13xzKJfQTw((String)value);
    }
}
