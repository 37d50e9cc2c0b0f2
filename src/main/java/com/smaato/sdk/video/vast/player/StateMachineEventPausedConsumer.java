/*
 * Provides a Consumer that calls notifyPaused on each StateMachineEvent it receives. It is reached
 * through the shared INSTANCE, which the static initializer builds only when DexBridge reports the
 * com.smaato SDK as enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineEventPausedConsumer implements Consumer {
    /**
     * Read it only after class initialization. It is null whenever the SDK check failed.
     */
    public static StateMachineEventPausedConsumer INSTANCE = null;

    private StateMachineEventPausedConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$FQpV_OKwVOjYIbDQvsrjh2aKNqQ;-><clinit>()V");
        // If this check is false, INSTANCE is never assigned, and accept can only be reached
        // through a later direct call to initInstance.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$FQpV_OKwVOjYIbDQvsrjh2aKNqQ;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$FQpV_OKwVOjYIbDQvsrjh2aKNqQ;-><clinit>()V");
        }
    }

    /**
     * The private constructor makes this method the only place an instance is created.
     */
    static void initInstance() {
        INSTANCE = new StateMachineEventPausedConsumer();
    }

    /**
     * event must be a StateMachineEvent; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        ((VastVideoPlayerStateMachineProvider.StateMachineEvent) event).notifyPaused();
    }
}
