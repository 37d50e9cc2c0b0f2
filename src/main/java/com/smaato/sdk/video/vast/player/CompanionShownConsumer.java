package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CompanionShownConsumer implements Consumer {
    /**
     * Null whenever the enabled check in the static block fails; public and non-final, so other
     * code in the process can also set it.
     */
    public static CompanionShownConsumer INSTANCE = null;

    // The instance is only created when the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$XJZ4N7GNxDaJJrqnASUMZPLIM2M;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$XJZ4N7GNxDaJJrqnASUMZPLIM2M;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$XJZ4N7GNxDaJJrqnASUMZPLIM2M;-><clinit>()V");
        }
    }

    private CompanionShownConsumer() {
    }

    static void initInstance() {
        INSTANCE = new CompanionShownConsumer();
    }

    /**
     * Throws ClassCastException if listener is not a VastVideoPlayer.EventListener, and
     * NullPointerException on null.
     */
    @Override
    public final void accept(Object listener) {
        ((VastVideoPlayer.EventListener) listener).onCompanionShown();
    }
}
