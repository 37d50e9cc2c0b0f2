/*
 * Adapts BannerViewLoader.toPublisher to the Function interface. apply casts its argument to
 * Runnable and returns whatever toPublisher builds from it, so a Runnable can be mapped inside a
 * functional chain.
 */
package com.smaato.sdk.banner.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Function;

public final class RunnableToPublisherFunction implements Function {
    /**
     * Stays null if the enablement check fails, because the static block is the only caller of
     * createInstance.
     */
    public static RunnableToPublisherFunction INSTANCE;

    private RunnableToPublisherFunction() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$V6XazwWvcCa1hdgZ7EvFmgDn2mc;-><clinit>()V");

        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$V6XazwWvcCa1hdgZ7EvFmgDn2mc;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/banner/widget/-$$Lambda$BannerViewLoader$V6XazwWvcCa1hdgZ7EvFmgDn2mc;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new RunnableToPublisherFunction();
    }

    /**
     * Passing a non-Runnable throws ClassCastException before toPublisher is reached.
     */
    @Override
    public final Object apply(Object obj) {
        return BannerViewLoader.toPublisher((Runnable) obj);
    }
}
