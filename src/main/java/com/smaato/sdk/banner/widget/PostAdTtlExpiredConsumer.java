/*
 * Presents BannerView.postAdTtlExpired as a shared Consumer, so that notification can be passed as
 * a callback; accept casts its argument to BannerView.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PostAdTtlExpiredConsumer implements Consumer {
    /**
     * Only createInstance assigns it, and only when the enablement check in the static block
     * succeeds.
     */
    public static PostAdTtlExpiredConsumer INSTANCE;

    private PostAdTtlExpiredConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$o12ZmfRSmYPWps-UJeY1GpnbVwM;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$o12ZmfRSmYPWps-UJeY1GpnbVwM;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$o12ZmfRSmYPWps-UJeY1GpnbVwM;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new PostAdTtlExpiredConsumer();
    }

    /**
     * Keeps no state of its own, so one instance serves all banner views.
     */
    @Override
    public final void accept(Object bannerView) {
        ((BannerView) bannerView).postAdTtlExpired();
    }
}
