/*
 * Adapts one static DiPlayerLayer method to the Consumer interface: accept casts its argument to
 * DiRegistry and hands it on. The one shared object is kept in INSTANCE, which the static
 * initializer fills through createInstance only when DexBridge reports the package enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg implements Consumer {
    /**
     * Stays null when the enabled check fails, so any reader of this field must handle a missing
     * consumer.
     */
    public static _$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The start and stop calls wrap only createInstance, so just the construction is
            // timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg;-><clinit>()V");
        }
    }

    private _$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg() {
    }

    static void createInstance() {
        INSTANCE = new _$$Lambda$DiPlayerLayer$kvpXfA8yoRvBbkz66d230z77cEg();
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a DiRegistry fails this cast with ClassCastException before
        // DiPlayerLayer is reached.
        DiPlayerLayer._lambda$kvpXfA8yoRvBbkz66d230z77cEg((DiRegistry) obj);
    }
}
