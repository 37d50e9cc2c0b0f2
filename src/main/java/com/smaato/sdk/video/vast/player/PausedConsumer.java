package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PausedConsumer implements Consumer {
    /**
     * Left null if the enabled check fails, so any use must first check it; being public and
     * non-final, it can also be reassigned elsewhere.
     */
    public static PausedConsumer INSTANCE = null;

    // The instance is only created when the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$oTG8YGM3hyR7DZO-xDO_ltfxKKw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$oTG8YGM3hyR7DZO-xDO_ltfxKKw;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$oTG8YGM3hyR7DZO-xDO_ltfxKKw;-><clinit>()V");
        }
    }

    private PausedConsumer() {
    }

    static void initInstance() {
        INSTANCE = new PausedConsumer();
    }

    @Override
    public final void accept(Object listener) {
        ((VastVideoPlayer.EventListener) listener).onPaused();
    }
}
