/*
 * Provides a shared Consumer that calls run on a given VastVideoPlayerStateMachineProvider. The
 * static initializer logs a message and builds INSTANCE only when DexBridge reports the com.smaato
 * SDK enabled, measuring that step with StartTimeStats; when the SDK is disabled, INSTANCE keeps
 * its null default.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineProviderConsumer implements Consumer {
    public static StateMachineProviderConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$39eqcQKXdTLBAmE0IY5mACeMabE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$39eqcQKXdTLBAmE0IY5mACeMabE;-><clinit>()V");
            StateMachineProviderConsumer.safedkInitialization();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$39eqcQKXdTLBAmE0IY5mACeMabE;-><clinit>()V");
        }
    }

    static void safedkInitialization() {
        INSTANCE = new StateMachineProviderConsumer();
    }

    private StateMachineProviderConsumer() {
    }

    /**
     * The argument must be a VastVideoPlayerStateMachineProvider: another type throws
     * ClassCastException, and null throws NullPointerException, so run is never reached.
     */
    @Override
    public final void accept(Object stateMachineProvider) {
        ((VastVideoPlayerStateMachineProvider)stateMachineProvider).run();
    }
}
