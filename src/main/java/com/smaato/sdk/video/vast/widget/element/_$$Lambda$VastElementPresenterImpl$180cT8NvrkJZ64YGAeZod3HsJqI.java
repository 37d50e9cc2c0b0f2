/*
 * Adapts a VisibilityTracker to a Consumer by passing it to the static
 * VastElementPresenterImpl._lambda$180cT8NvrkJZ64YGAeZod3HsJqI method. The single instance is made
 * during class initialization only when DexBridge reports the SDK enabled, with that creation
 * timed by StartTimeStats after a log line.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class _$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI implements Consumer {
    /**
     * Stays null on the disabled path, since only initInstance assigns it and only the enabled
     * branch calls that.
     */
    public static _$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI;-><clinit>()V");
        }
    }

    private _$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI() {
    }

    static void initInstance() {
        INSTANCE = new _$$Lambda$VastElementPresenterImpl$180cT8NvrkJZ64YGAeZod3HsJqI();
    }

    /**
     * Works only on VisibilityTracker arguments; anything else fails the cast.
     */
    @Override
    public final void accept(Object obj) {
        VastElementPresenterImpl._lambda$180cT8NvrkJZ64YGAeZod3HsJqI((VisibilityTracker) obj);
    }
}
