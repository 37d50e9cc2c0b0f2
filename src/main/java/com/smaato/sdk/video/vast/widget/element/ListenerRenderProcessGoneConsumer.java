/*
 * Holds one Consumer instance that forwards to onRenderProcessGone on whatever
 * VastElementPresenter.Listener it receives. The static block creates that instance only when
 * DexBridge.isSDKEnabled passes, and wraps the creation in a StartTimeStats measurement.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerRenderProcessGoneConsumer implements Consumer {
    public static ListenerRenderProcessGoneConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$k-_4PMag9ZoV_6iAJ3PP2g-68so;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$k-_4PMag9ZoV_6iAJ3PP2g-68so;-><clinit>()V");
            // Only this call sits between startMeasure and stopMeasure, so the recorded time
            // covers just the construction.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$k-_4PMag9ZoV_6iAJ3PP2g-68so;-><clinit>()V");
        }
    }

    private ListenerRenderProcessGoneConsumer() {
    }

    /**
     * Calling it again replaces INSTANCE with a new object; it is the only place the private
     * constructor is used.
     */
    static void initInstance() {
        INSTANCE = new ListenerRenderProcessGoneConsumer();
    }

    @Override
    public final void accept(Object listener) {
        ((VastElementPresenter.Listener) listener).onRenderProcessGone();
    }
}
