/*
 * Turns the post-click notification on a BannerView into a shared Consumer; accept casts its
 * argument to BannerView and calls postAdClicked.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PostAdClickedConsumer implements Consumer {
    /**
     * Written only by createInstance, which the static block calls just when the enablement check
     * succeeds; otherwise callers find null.
     */
    public static PostAdClickedConsumer INSTANCE;

    private PostAdClickedConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$8iLCwlChtkJahuWHP31sIuBDG6g;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$8iLCwlChtkJahuWHP31sIuBDG6g;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$8iLCwlChtkJahuWHP31sIuBDG6g;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new PostAdClickedConsumer();
    }

    /**
     * Stateless, so the single instance may be reused for every click.
     */
    @Override
    public final void accept(Object bannerView) {
        ((BannerView) bannerView).postAdClicked();
    }
}
