package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineProvider.StateMachineEvent;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineProvider.StateMachineEventRelay;

public final class AdEventDispatchConsumer implements Consumer {
    /**
     * Remains null if the enabled check fails, so a caller that passes it on without checking
     * would hand over a null consumer.
     */
    public static AdEventDispatchConsumer INSTANCE = null;

    // The instance is only created when the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$e$1$b_9Qq4MfNS4eiAvRzlvHsXpm6y8;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$e$1$b_9Qq4MfNS4eiAvRzlvHsXpm6y8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$e$1$b_9Qq4MfNS4eiAvRzlvHsXpm6y8;-><clinit>()V");
        }
    }

    private AdEventDispatchConsumer() {
    }

    static void initInstance() {
        INSTANCE = new AdEventDispatchConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // A non-StateMachineEvent argument fails with ClassCastException before the relay sees it;
        // no state is kept between calls.
        StateMachineEventRelay.handleEvent((StateMachineEvent) obj);
    }
}
