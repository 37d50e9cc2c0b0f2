/*
 * Provides a Consumer that casts each accepted object to DiRegistry and hands it to a static
 * method of DiPlayerLayer. The single INSTANCE is built by the static initializer only while the
 * com.smaato SDK is enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiPlayerLayerRegistryConsumer implements Consumer {
    /**
     * Null until initInstance runs, and null for good if the SDK check fails during class
     * initialization.
     */
    public static DiPlayerLayerRegistryConsumer INSTANCE = null;

    private DiPlayerLayerRegistryConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$nX3ZwgWNxoR07GZAsicqfG2UmGw;-><clinit>()V");
        // When disabled, nothing is created or timed; only the debug log line is written.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$nX3ZwgWNxoR07GZAsicqfG2UmGw;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$nX3ZwgWNxoR07GZAsicqfG2UmGw;-><clinit>()V");
        }
    }

    static void initInstance() {
        INSTANCE = new DiPlayerLayerRegistryConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a DiRegistry throws ClassCastException here, before
        // DiPlayerLayer is reached.
        DiPlayerLayer._lambda$nX3ZwgWNxoR07GZAsicqfG2UmGw((DiRegistry) obj);
    }
}
