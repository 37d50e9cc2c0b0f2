/*
 * Provides a shared Consumer that forwards a BannerView to the static handleBannerView of
 * BannerViewLoader.BannerViewLoaderHandler. The argument is cast, so anything other than a
 * BannerView throws ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderHandlerConsumer implements Consumer {
    /**
     * Set only through createInstance in the static block; if the enablement check returns false
     * it remains null.
     */
    public static BannerViewLoaderHandlerConsumer INSTANCE;

    private BannerViewLoaderHandlerConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$a$hFHv4uejS9c61sKprNVIWpQTvE8;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$a$hFHv4uejS9c61sKprNVIWpQTvE8;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$a$hFHv4uejS9c61sKprNVIWpQTvE8;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new BannerViewLoaderHandlerConsumer();
    }

    /**
     * Holds no state, so one instance can serve every caller.
     */
    @Override
    public final void accept(Object obj) {
        BannerViewLoader.BannerViewLoaderHandler.handleBannerView((BannerView) obj);
    }
}
