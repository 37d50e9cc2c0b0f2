package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoImpressionConsumer implements Consumer {
    /**
     * Stays null if the enabled check fails; since it is public and non-final, code outside this
     * class can also overwrite it.
     */
    public static VideoImpressionConsumer INSTANCE = null;

    // The instance is only created when the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$rjmACulradfMI0bMLMkbGk0j5pM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$rjmACulradfMI0bMLMkbGk0j5pM;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$rjmACulradfMI0bMLMkbGk0j5pM;-><clinit>()V");
        }
    }

    private VideoImpressionConsumer() {
    }

    static void initInstance() {
        INSTANCE = new VideoImpressionConsumer();
    }

    @Override
    public final void accept(Object listener) {
        ((VastVideoPlayer.EventListener) listener).onVideoImpression();
    }
}
