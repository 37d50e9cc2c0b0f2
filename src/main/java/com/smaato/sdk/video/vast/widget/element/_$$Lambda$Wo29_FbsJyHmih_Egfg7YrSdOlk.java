package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$Wo29_FbsJyHmih_Egfg7YrSdOlk implements Consumer {
    /**
     * Stays null when the "com.smaato" SDK is disabled during class initialization, so any code
     * reading INSTANCE must handle null.
     */
    public static _$$Lambda$Wo29_FbsJyHmih_Egfg7YrSdOlk INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$Wo29_FbsJyHmih-Egfg7YrSdOlk;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$Wo29_FbsJyHmih-Egfg7YrSdOlk;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$Wo29_FbsJyHmih-Egfg7YrSdOlk;-><clinit>()V");
        }
    }

    private _$$Lambda$Wo29_FbsJyHmih_Egfg7YrSdOlk() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$Wo29_FbsJyHmih_Egfg7YrSdOlk();
    }

    /**
     * Accepts only a VastElementPresenter; any other argument throws ClassCastException. Forwards
     * to detachView.
     */
    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).detachView();
    }
}
