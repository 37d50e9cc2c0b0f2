/*
 * Singleton Consumer whose accept casts its argument to RichMediaWebView.Callback and hands it to
 * the static method RichMediaWebView$3._lambda$0uNrhclBAR2NQ6GHGGavehFKePk. As with the other
 * consumers, the static block logs on load and creates INSTANCE under a StartTimeStats measurement
 * only when DexBridge reports the SDK as enabled. Otherwise INSTANCE stays null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk implements Consumer {
    /**
     * Null unless the enabled branch ran or initInstance was called.
     */
    public static _$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk;-><clinit>()V");
        // Nothing is created or measured when this check is false.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk;-><clinit>()V");
        }
    }

    /**
     * Reachable only through initInstance.
     */
    private _$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk() {
    }

    /**
     * Overwrites any existing INSTANCE.
     */
    static void initInstance() {
        INSTANCE = new _$$Lambda$RichMediaWebView$3$0uNrhclBAR2NQ6GHGGavehFKePk();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The cast happens before the call, so a wrong type fails here with ClassCastException.
        RichMediaWebView$3._lambda$0uNrhclBAR2NQ6GHGGavehFKePk((RichMediaWebView.Callback) obj);
    }
}
