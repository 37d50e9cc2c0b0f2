/*
 * Offers one shared Consumer that calls onContentStartedToLoad on a VastElementPresenter passed to
 * it. The instance exists only if DexBridge reports the SDK enabled when the class is initialized;
 * that creation is timed through StartTimeStats.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterContentStartedToLoadConsumer implements Consumer {
    public static PresenterContentStartedToLoadConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$V722nDEY5huhN81wli5TVgQa388;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // The local variable holds one reference, so the same StartTimeStats object receives
            // both the start and the stop.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$V722nDEY5huhN81wli5TVgQa388;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$V722nDEY5huhN81wli5TVgQa388;-><clinit>()V");
        }
    }

    private PresenterContentStartedToLoadConsumer() {
    }

    static void initInstance() {
        INSTANCE = new PresenterContentStartedToLoadConsumer();
    }

    /**
     * A null presenter passes the cast but then throws NullPointerException.
     */
    @Override
    public final void accept(Object presenter) {
        ((VastElementPresenter) presenter).onContentStartedToLoad();
    }
}
