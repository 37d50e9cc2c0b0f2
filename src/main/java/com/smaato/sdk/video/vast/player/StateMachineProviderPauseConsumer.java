/*
 * Provides a Consumer that calls pause on each VastVideoPlayerStateMachineProvider it is given.
 * The shared INSTANCE is built in the static initializer, but only when the com.smaato SDK is
 * enabled, and the build is timed with StartTimeStats.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineProviderPauseConsumer implements Consumer {
    /**
     * Null until initInstance runs. It remains null when the SDK was disabled at class
     * initialization.
     */
    public static StateMachineProviderPauseConsumer INSTANCE = null;

    private StateMachineProviderPauseConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$OUXchi6ZFVi1gm0D7mwZ0jMY_Lw;-><clinit>()V");
        // The descriptor string passed to startMeasure and stopMeasure matches the one logged
        // above, which ties the timing entry to this initializer.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$OUXchi6ZFVi1gm0D7mwZ0jMY_Lw;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$OUXchi6ZFVi1gm0D7mwZ0jMY_Lw;-><clinit>()V");
        }
    }

    /**
     * The sole creator of instances. It can be called again and overwrites INSTANCE.
     */
    static void initInstance() {
        INSTANCE = new StateMachineProviderPauseConsumer();
    }

    /**
     * stateMachineProvider must be a VastVideoPlayerStateMachineProvider or the cast throws.
     */
    @Override
    public final void accept(Object stateMachineProvider) {
        ((VastVideoPlayerStateMachineProvider) stateMachineProvider).pause();
    }
}
