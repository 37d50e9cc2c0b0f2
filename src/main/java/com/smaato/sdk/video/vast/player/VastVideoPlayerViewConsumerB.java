/*
 * Provides a Consumer that casts each accepted object to VastVideoPlayerView and forwards it to a
 * second static method of VastVideoPlayerPresenter$3. It uses the same singleton setup as the
 * companion consumer, creating INSTANCE only for an enabled com.smaato SDK.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class VastVideoPlayerViewConsumerB implements Consumer {
    /**
     * Null whenever the SDK check in the static block failed.
     */
    public static VastVideoPlayerViewConsumerB INSTANCE = null;

    private VastVideoPlayerViewConsumerB() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$ecJaVWAiPUKF59fbJlGCQSSYom0;-><clinit>()V");
        // When this is false, nothing is assigned and no timing entry is recorded.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$ecJaVWAiPUKF59fbJlGCQSSYom0;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$ecJaVWAiPUKF59fbJlGCQSSYom0;-><clinit>()V");
        }
    }

    /**
     * Package-private. Each call swaps in a new instance.
     */
    static void initInstance() {
        INSTANCE = new VastVideoPlayerViewConsumerB();
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any object that is not a VastVideoPlayerView, so
        // only views reach the presenter method.
        VastVideoPlayerPresenter$3._lambda$ecJaVWAiPUKF59fbJlGCQSSYom0((VastVideoPlayerView) obj);
    }
}
