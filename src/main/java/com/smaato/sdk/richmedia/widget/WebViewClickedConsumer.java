/*
 * Singleton Consumer that calls onWebViewClicked on the RichMediaWebView.Callback passed to
 * accept. The single object is built in the static initializer only when DexBridge reports the SDK
 * as enabled, and the setup is timed with StartTimeStats. In every other case INSTANCE remains
 * null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewClickedConsumer implements Consumer {
    /**
     * Stays null unless the SDK check passes or initInstance is called directly.
     */
    public static WebViewClickedConsumer INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // This log line runs on each class load, before the enabled check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$qPQpBRepVvgjAy5lJxghA1FVBsc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure wrap only initInstance, so the timing covers creating
            // the object.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$qPQpBRepVvgjAy5lJxghA1FVBsc;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$qPQpBRepVvgjAy5lJxghA1FVBsc;-><clinit>()V");
        }
    }

    /**
     * Instances come only from initInstance.
     */
    private WebViewClickedConsumer() {
    }

    static void initInstance() {
        INSTANCE = new WebViewClickedConsumer();
    }

    /**
     * A callback of any other type fails the cast with ClassCastException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object callback) {
        ((RichMediaWebView.Callback) callback).onWebViewClicked();
    }
}
