/*
 * Provides a Consumer that calls resume on each VastVideoPlayerStateMachineProvider passed to it.
 * The static initializer creates the one shared INSTANCE only when the com.smaato SDK is enabled,
 * timing that step with StartTimeStats.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineProviderResumeConsumer implements Consumer {
    /**
     * Null whenever the SDK check failed, so anyone passing INSTANCE to a caller that expects a
     * Consumer must check it first.
     */
    public static StateMachineProviderResumeConsumer INSTANCE = null;

    private StateMachineProviderResumeConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$H1cktjRHVzQ-uIgqqMO43zHeV9A;-><clinit>()V");
        // A disabled SDK skips both the instance creation and its timing; only the log call above
        // still runs.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$H1cktjRHVzQ-uIgqqMO43zHeV9A;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$H1cktjRHVzQ-uIgqqMO43zHeV9A;-><clinit>()V");
        }
    }

    /**
     * Package-private and repeatable; each call replaces INSTANCE with a new object.
     */
    static void initInstance() {
        INSTANCE = new StateMachineProviderResumeConsumer();
    }

    /**
     * stateMachineProvider must be a VastVideoPlayerStateMachineProvider or the cast throws.
     */
    @Override
    public final void accept(Object stateMachineProvider) {
        ((VastVideoPlayerStateMachineProvider) stateMachineProvider).resume();
    }
}
