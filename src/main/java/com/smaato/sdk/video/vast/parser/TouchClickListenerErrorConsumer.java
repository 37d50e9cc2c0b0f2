/*
 * A stateless singleton Consumer that hands each ParseError to a static handler on
 * TouchClickListener. The one instance is created in the static block when the enabled check
 * passes, with its construction timed.
 */
package com.smaato.sdk.video.vast.parser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TouchClickListenerErrorConsumer implements Consumer {

        static void safedkInitInstance() {
            INSTANCE = new TouchClickListenerErrorConsumer();
        }

    /**
     * Public and mutable. It holds the instance built by safedkInitInstance, or null if that was
     * never called.
     */
    public static TouchClickListenerErrorConsumer INSTANCE;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/parser/-$$Lambda$a$5zdlx60k33lKy93T2VYkueLhoU0;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // startMeasure is tagged with the SDK id, while stopMeasure takes only the label,
            // which pairs it with the earlier start call.
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/parser/-$$Lambda$a$5zdlx60k33lKy93T2VYkueLhoU0;-><clinit>()V");
            safedkInitInstance();
            stats.stopMeasure("Lcom/smaato/sdk/video/vast/parser/-$$Lambda$a$5zdlx60k33lKy93T2VYkueLhoU0;-><clinit>()V");
        }
    }

    private TouchClickListenerErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // The argument must be a ParseError or the cast throws ClassCastException.
        TouchClickListener._lambda$5zdlx60k33lKy93T2VYkueLhoU0((ParseError)error);
    }
}
