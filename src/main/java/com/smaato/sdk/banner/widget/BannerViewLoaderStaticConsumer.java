/*
 * Supplies a shared Consumer that passes a BannerView to the static
 * BannerViewLoader.handleBannerView, rather than routing it through
 * BannerViewLoader.BannerViewLoaderHandler.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderStaticConsumer implements Consumer {
    /**
     * Null until the static block runs createInstance, and stays null if the enablement check
     * fails.
     */
    public static BannerViewLoaderStaticConsumer INSTANCE;

    private BannerViewLoaderStaticConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$ZBopLIiCz8ALz3BqO1XaySbwXsg;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // Timing wraps only the construction; it starts under the package key and stops with
            // the same label.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$ZBopLIiCz8ALz3BqO1XaySbwXsg;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$ZBopLIiCz8ALz3BqO1XaySbwXsg;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new BannerViewLoaderStaticConsumer();
    }

    @Override
    public final void accept(Object obj) {
        BannerViewLoader.handleBannerView((BannerView) obj);
    }
}
