/*
 * Provides a Consumer that calls notifyResumed on each StateMachineEvent passed to it. The shared
 * INSTANCE exists only if the com.smaato SDK was enabled when the static initializer ran.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineEventResumedConsumer implements Consumer {
    /**
     * Null when the SDK is disabled. Code that passes this consumer along must allow for that.
     */
    public static StateMachineEventResumedConsumer INSTANCE = null;

    private StateMachineEventResumedConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$QQJsMBs7QLr37X5wLMjYW7cf70g;-><clinit>()V");
        // The descriptor string is logged every time this class is initialized, before the SDK
        // check, but the timed creation happens only when the check passes.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$QQJsMBs7QLr37X5wLMjYW7cf70g;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$QQJsMBs7QLr37X5wLMjYW7cf70g;-><clinit>()V");
        }
    }

    /**
     * Overwrites INSTANCE on every call; the consumer itself keeps no state.
     */
    static void initInstance() {
        INSTANCE = new StateMachineEventResumedConsumer();
    }

    /**
     * event must be a StateMachineEvent; other types throw ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        ((VastVideoPlayerStateMachineProvider.StateMachineEvent) event).notifyResumed();
    }
}
