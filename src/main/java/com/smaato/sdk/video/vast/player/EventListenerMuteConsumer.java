/*
 * Provides a Consumer that tells each VastVideoPlayer.EventListener it receives that the player
 * was muted, by calling onMute. Callers use the shared INSTANCE, which the static initializer
 * creates only when the com.smaato SDK is enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class EventListenerMuteConsumer implements Consumer {
    /**
     * Null until initInstance runs. It stays null if the SDK was disabled when the class was first
     * initialized.
     */
    public static EventListenerMuteConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$O7DCh2FczmlysYEc7Z-gafTB4FI;-><clinit>()V");
        // The StartTimeStats measurement is taken only in the enabled branch, around the single
        // initInstance call.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$O7DCh2FczmlysYEc7Z-gafTB4FI;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$O7DCh2FczmlysYEc7Z-gafTB4FI;-><clinit>()V");
        }
    }

    private EventListenerMuteConsumer() {
    }

    /**
     * Package-private. A repeated call swaps in a new instance, and this class holds no other
     * state.
     */
    static void initInstance() {
        INSTANCE = new EventListenerMuteConsumer();
    }

    /**
     * listener must be an EventListener or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((VastVideoPlayer.EventListener) listener).onMute();
    }
}
