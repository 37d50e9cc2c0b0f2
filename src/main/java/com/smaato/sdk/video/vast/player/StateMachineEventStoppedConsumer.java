/*
 * Provides a Consumer that calls notifyStopped on each StateMachineEvent passed in. Its single
 * INSTANCE is created by the static initializer, which does so only when DexBridge reports the
 * com.smaato SDK as enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineEventStoppedConsumer implements Consumer {
    /**
     * Null if the SDK was disabled during class initialization. A static initializer does not run
     * again, so the field stays null.
     */
    public static StateMachineEventStoppedConsumer INSTANCE = null;

    private StateMachineEventStoppedConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$O5doed3MRjmWDVP21-6RFy69QO8;-><clinit>()V");
        // Only the enabled path creates and times the instance; otherwise the block just logs.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$O5doed3MRjmWDVP21-6RFy69QO8;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$O5doed3MRjmWDVP21-6RFy69QO8;-><clinit>()V");
        }
    }

    /**
     * Package-private. Each call replaces the shared instance with a new one.
     */
    static void initInstance() {
        INSTANCE = new StateMachineEventStoppedConsumer();
    }

    /**
     * event must be a StateMachineEvent; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        ((VastVideoPlayerStateMachineProvider.StateMachineEvent) event).notifyStopped();
    }
}
