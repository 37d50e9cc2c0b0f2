/*
 * Wraps the call to release on an AdPresenter as a shared Consumer. accept casts its argument to
 * AdPresenter, so passing any other type throws ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdPresenterReleaseConsumer implements Consumer {
    /**
     * Only createInstance assigns this, and only from the static block when the enablement check
     * passes, so otherwise it stays null.
     */
    public static AdPresenterReleaseConsumer INSTANCE;

    private AdPresenterReleaseConsumer() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$LSD7uGamlg8DnW-Y8NYy91cOxow;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement brackets just the construction of the shared instance.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$LSD7uGamlg8DnW-Y8NYy91cOxow;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$LSD7uGamlg8DnW-Y8NYy91cOxow;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new AdPresenterReleaseConsumer();
    }

    @Override
    public final void accept(Object adPresenter) {
        ((AdPresenter) adPresenter).release();
    }
}
