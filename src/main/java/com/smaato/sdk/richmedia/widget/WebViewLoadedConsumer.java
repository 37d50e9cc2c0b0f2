/*
 * Singleton Consumer that calls onWebViewLoaded on the RichMediaWebView.Callback it is handed.
 * During class loading, INSTANCE is created, with the creation timed through StartTimeStats, but
 * only if DexBridge reports the SDK as enabled. With the SDK disabled, the field keeps its initial
 * null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewLoadedConsumer implements Consumer {
    /**
     * Null whenever the enabled check failed at class load and initInstance was not called later.
     */
    public static WebViewLoadedConsumer INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // Runs unconditionally each time the class is loaded.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$L14kfwa0l1zsvAGZIyaguiHFWzE;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The timing surrounds only initInstance.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$L14kfwa0l1zsvAGZIyaguiHFWzE;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$L14kfwa0l1zsvAGZIyaguiHFWzE;-><clinit>()V");
        }
    }

    private WebViewLoadedConsumer() {
    }

    /**
     * A repeat call swaps in a new instance.
     */
    static void initInstance() {
        INSTANCE = new WebViewLoadedConsumer();
    }

    /**
     * The cast requires a RichMediaWebView.Callback; null gives NullPointerException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object callback) {
        ((RichMediaWebView.Callback) callback).onWebViewLoaded();
    }
}
