/*
 * Provides a Consumer that casts each accepted object to VastVideoPlayerView and passes it to a
 * static method of VastVideoPlayerPresenter$3. The only instance is INSTANCE, which the static
 * initializer creates only if the com.smaato SDK is enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class VastVideoPlayerViewConsumerA implements Consumer {
    /**
     * Null until initInstance runs, and permanently null if the SDK was disabled at class
     * initialization.
     */
    public static VastVideoPlayerViewConsumerA INSTANCE = null;

    private VastVideoPlayerViewConsumerA() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$32l7FRvQaNT819pCAtzo0SZhpbA;-><clinit>()V");
        // The instance is created only here, inside the enabled branch, bracketed by startMeasure
        // and stopMeasure.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$32l7FRvQaNT819pCAtzo0SZhpbA;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$VastVideoPlayerPresenter$3$32l7FRvQaNT819pCAtzo0SZhpbA;-><clinit>()V");
        }
    }

    /**
     * The constructor is private, so this is the only way to get an instance. Calling it again
     * replaces the shared one.
     */
    static void initInstance() {
        INSTANCE = new VastVideoPlayerViewConsumerA();
    }

    @Override
    public final void accept(Object obj) {
        // An object that is not a VastVideoPlayerView throws ClassCastException before the
        // presenter method is called.
        VastVideoPlayerPresenter$3._lambda$32l7FRvQaNT819pCAtzo0SZhpbA((VastVideoPlayerView) obj);
    }
}
