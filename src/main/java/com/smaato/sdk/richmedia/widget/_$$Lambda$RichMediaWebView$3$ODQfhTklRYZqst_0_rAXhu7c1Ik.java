/*
 * Singleton Consumer whose accept forwards its argument, cast to RichMediaWebView.Callback, to the
 * static method RichMediaWebView$3._lambda$ODQfhTklRYZqst_0_rAXhu7c1Ik. The instance exists only
 * if DexBridge reported the SDK as enabled when the class loaded; the creation is then timed with
 * StartTimeStats. In any other case INSTANCE is null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0_rAXhu7c1Ik implements Consumer {
    /**
     * Holds null until the static block or initInstance creates the object.
     */
    public static _$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0_rAXhu7c1Ik INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // Logged on each load, before the enabled check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0-rAXhu7c1Ik;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure and stopMeasure enclose only initInstance.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0-rAXhu7c1Ik;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0-rAXhu7c1Ik;-><clinit>()V");
        }
    }

    /**
     * Private, so no instance is created outside initInstance.
     */
    private _$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0_rAXhu7c1Ik() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$RichMediaWebView$3$ODQfhTklRYZqst_0_rAXhu7c1Ik();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-Callback argument before the static method
        // is reached.
        RichMediaWebView$3._lambda$ODQfhTklRYZqst_0_rAXhu7c1Ik((RichMediaWebView.Callback) obj);
    }
}
