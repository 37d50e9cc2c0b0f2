/*
 * Singleton Consumer whose accept casts its argument to RichMediaWebView.Callback and calls the
 * static method RichMediaWebView$3._lambda$sAXDRDe_eLdRVjeVV0AHi4Z3fnM with it. INSTANCE is set
 * during class loading, inside a StartTimeStats measurement, only if DexBridge reports the SDK as
 * enabled. Without that, it stays null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$RichMediaWebView$3$sAXDRDe_eLdRVjeVV0AHi4Z3fnM implements Consumer {
    /**
     * Null until the enabled branch or initInstance assigns it.
     */
    public static _$$Lambda$RichMediaWebView$3$sAXDRDe_eLdRVjeVV0AHi4Z3fnM INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // Written on every class load, whatever the SDK state.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$sAXDRDe-eLdRVjeVV0AHi4Z3fnM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The measurement covers only the initInstance call.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$sAXDRDe-eLdRVjeVV0AHi4Z3fnM;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$sAXDRDe-eLdRVjeVV0AHi4Z3fnM;-><clinit>()V");
        }
    }

    /**
     * Private; instances come only from initInstance.
     */
    private _$$Lambda$RichMediaWebView$3$sAXDRDe_eLdRVjeVV0AHi4Z3fnM() {
    }

    /**
     * Repeated calls replace INSTANCE with a new object.
     */
    static void initInstance() {
        INSTANCE = new _$$Lambda$RichMediaWebView$3$sAXDRDe_eLdRVjeVV0AHi4Z3fnM();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Any other argument type throws ClassCastException at the cast, before the static method
        // runs.
        RichMediaWebView$3._lambda$sAXDRDe_eLdRVjeVV0AHi4Z3fnM((RichMediaWebView.Callback) obj);
    }
}
