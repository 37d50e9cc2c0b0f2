/*
 * Singleton Consumer that calls onRenderProcessGone on the RichMediaWebView.Callback passed to
 * accept. Its static initializer logs, checks DexBridge for whether the SDK is enabled, and only
 * then times initInstance with StartTimeStats. A disabled SDK leaves INSTANCE null, so the object
 * is unavailable through the field.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewRenderProcessGoneConsumer implements Consumer {
    /**
     * Remains null unless the enabled branch ran or initInstance was called.
     */
    public static WebViewRenderProcessGoneConsumer INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // Emitted before the enabled check, so it appears even when no instance is made.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$l3UkVyLdA8nZg35COCp9BoswidI;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement is started and stopped around the single initInstance call.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$l3UkVyLdA8nZg35COCp9BoswidI;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$l3UkVyLdA8nZg35COCp9BoswidI;-><clinit>()V");
        }
    }

    /**
     * Private; initInstance is the only creator.
     */
    private WebViewRenderProcessGoneConsumer() {
    }

    static void initInstance() {
        INSTANCE = new WebViewRenderProcessGoneConsumer();
    }

    /**
     * A wrong type or null argument throws a ClassCastException or a NullPointerException,
     * respectively.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object callback) {
        ((RichMediaWebView.Callback) callback).onRenderProcessGone();
    }
}
