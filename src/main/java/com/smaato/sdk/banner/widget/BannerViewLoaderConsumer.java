/*
 * Exposes a shared Consumer that casts its argument to BannerViewLoader and calls process on it,
 * so a loader can be handed to code that takes a Consumer.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderConsumer implements Consumer {
    /**
     * Assigned only by createInstance from the static block, so it stays null when the enablement
     * check fails.
     */
    public static BannerViewLoaderConsumer INSTANCE;

    private BannerViewLoaderConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$zQy3ll6ijdmBYLpBGK2Gc71jRqk;-><clinit>()V");

        // The log line above runs on every class load; measuring and creation happen only when
        // this check passes.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$zQy3ll6ijdmBYLpBGK2Gc71jRqk;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$zQy3ll6ijdmBYLpBGK2Gc71jRqk;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new BannerViewLoaderConsumer();
    }

    @Override
    public final void accept(Object bannerViewLoader) {
        ((BannerViewLoader) bannerViewLoader).process();
    }
}
