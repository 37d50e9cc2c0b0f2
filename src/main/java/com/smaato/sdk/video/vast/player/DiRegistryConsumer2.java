/*
 * Exposes one Consumer instance that takes an untyped argument, casts it to DiRegistry and passes
 * it to a static DiPlayerLayer method. The consumer returns nothing and keeps no state apart from
 * INSTANCE. Its static block creates INSTANCE within a timed span only if DexBridge reports the
 * package enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer2 implements Consumer {
    /**
     * Remains null unless createInstance runs after a successful enabled check.
     */
    public static DiRegistryConsumer2 INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$LombumqJYPK-KhbxnGZN18RZrEs;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$LombumqJYPK-KhbxnGZN18RZrEs;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$LombumqJYPK-KhbxnGZN18RZrEs;-><clinit>()V");
        }
    }

    private DiRegistryConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        // Passing an object of any other non-null type fails at this cast with ClassCastException.
        DiPlayerLayer._lambda$LombumqJYPK_KhbxnGZN18RZrEs((DiRegistry) obj);
    }

    static void createInstance() {
        INSTANCE = new DiRegistryConsumer2();
    }
}
