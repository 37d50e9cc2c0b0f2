/*
 * Provides a shared Consumer that calls the onResumed callback of a given player event listener.
 * The static initializer logs a message and creates INSTANCE only when DexBridge reports the
 * com.smaato SDK enabled, timing it with StartTimeStats; when disabled, INSTANCE stays null.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class OnResumedConsumer implements Consumer {
    public static OnResumedConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$2gw2hPvCv9LlOxBvCXtbvmr4DSE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$2gw2hPvCv9LlOxBvCXtbvmr4DSE;-><clinit>()V");
            OnResumedConsumer.safedkInitialization();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$2gw2hPvCv9LlOxBvCXtbvmr4DSE;-><clinit>()V");
        }
    }

    static void safedkInitialization() {
        INSTANCE = new OnResumedConsumer();
    }

    private OnResumedConsumer() {
    }

    /**
     * The argument must be a VastVideoPlayer.EventListener: other types fail with
     * ClassCastException, and null fails with NullPointerException.
     */
    @Override
    public final void accept(Object listener) {
        ((VastVideoPlayer.EventListener)listener).onResumed();
    }
}
