/*
 * Singleton Consumer that calls destroy on the RichMediaWebView passed to accept. The static
 * initializer logs on load and, only when DexBridge says the SDK is enabled, creates INSTANCE
 * inside a StartTimeStats measurement. If the check fails, INSTANCE is never set by this class and
 * stays null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewDestroyConsumer implements Consumer {
    /**
     * Null until created by the static block or initInstance.
     */
    public static WebViewDestroyConsumer INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$yTIGBfm0jm_ViFU6QKdQMNCjZXU;-><clinit>()V");
        // When this returns false, nothing is measured and no instance exists.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$yTIGBfm0jm_ViFU6QKdQMNCjZXU;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$yTIGBfm0jm_ViFU6QKdQMNCjZXU;-><clinit>()V");
        }
    }

    /**
     * The private constructor leaves initInstance as the only factory.
     */
    private WebViewDestroyConsumer() {
    }

    /**
     * Calling again overwrites INSTANCE with a new object.
     */
    static void initInstance() {
        INSTANCE = new WebViewDestroyConsumer();
    }

    /**
     * The object must be a RichMediaWebView; a null argument throws NullPointerException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object webView) {
        ((RichMediaWebView) webView).destroy();
    }
}
