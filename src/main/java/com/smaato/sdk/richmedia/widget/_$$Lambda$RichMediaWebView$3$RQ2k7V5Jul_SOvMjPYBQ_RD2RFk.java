/*
 * Singleton Consumer whose accept passes its argument, cast to RichMediaWebView.Callback, to the
 * static method RichMediaWebView$3._lambda$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk. The static initializer
 * logs and, only when DexBridge reports the SDK as enabled, creates INSTANCE between
 * StartTimeStats start and stop calls. A disabled SDK leaves the field null.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$RichMediaWebView$3$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk implements Consumer {
    /**
     * Null unless created by the enabled branch or a direct initInstance call.
     */
    public static _$$Lambda$RichMediaWebView$3$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$RQ2k7V5Jul-SOvMjPYBQ-RD2RFk;-><clinit>()V");
        // A false result skips both the measurement and the instance creation.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$RQ2k7V5Jul-SOvMjPYBQ-RD2RFk;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$RichMediaWebView$3$RQ2k7V5Jul-SOvMjPYBQ-RD2RFk;-><clinit>()V");
        }
    }

    /**
     * initInstance is the only place this constructor runs.
     */
    private _$$Lambda$RichMediaWebView$3$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk() {
    }

    /**
     * Each call discards the previous INSTANCE.
     */
    static void initInstance() {
        INSTANCE = new _$$Lambda$RichMediaWebView$3$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk();
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The argument must be a RichMediaWebView.Callback, or the cast throws ClassCastException.
        RichMediaWebView$3._lambda$RQ2k7V5Jul_SOvMjPYBQ_RD2RFk((RichMediaWebView.Callback) obj);
    }
}
