/*
 * Provides a Consumer that calls notifyStarted on each StateMachineEvent it receives. The static
 * initializer logs a descriptor and, only for an enabled com.smaato SDK, creates INSTANCE inside a
 * StartTimeStats measurement.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StateMachineEventStartedConsumer implements Consumer {
    /**
     * Stays null unless initInstance has run, which the static block does only when the SDK is
     * enabled.
     */
    public static StateMachineEventStartedConsumer INSTANCE = null;

    private StateMachineEventStartedConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$QRAtt8a-ntgocj7iC1dOhsZgeWY;-><clinit>()V");
        // The startMeasure and stopMeasure calls must stay paired around initInstance, so the
        // measurement covers exactly the instance creation.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$QRAtt8a-ntgocj7iC1dOhsZgeWY;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$QRAtt8a-ntgocj7iC1dOhsZgeWY;-><clinit>()V");
        }
    }

    /**
     * The only creation path, because the constructor is private.
     */
    static void initInstance() {
        INSTANCE = new StateMachineEventStartedConsumer();
    }

    /**
     * event must be a StateMachineEvent; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        ((VastVideoPlayerStateMachineProvider.StateMachineEvent) event).notifyStarted();
    }
}
