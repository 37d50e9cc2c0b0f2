/*
 * Wraps a call to VastElementPresenter.onContentLoaded in a reusable Consumer. Its static block
 * logs, checks DexBridge.isSDKEnabled, and on success builds the single INSTANCE inside a
 * StartTimeStats start and stop pair.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterContentLoadedConsumer implements Consumer {
    /**
     * Left null if the SDK is disabled when the class loads, since the static block runs only
     * once.
     */
    public static PresenterContentLoadedConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$-l282i90sTPHwuuRhgN3TLQFYyI;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$-l282i90sTPHwuuRhgN3TLQFYyI;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$-l282i90sTPHwuuRhgN3TLQFYyI;-><clinit>()V");
        }
    }

    private PresenterContentLoadedConsumer() {
    }

    static void initInstance() {
        INSTANCE = new PresenterContentLoadedConsumer();
    }

    /**
     * No state is kept, so one instance can be shared across every presenter it is applied to.
     */
    @Override
    public final void accept(Object presenter) {
        ((VastElementPresenter) presenter).onContentLoaded();
    }
}
