/*
 * Singleton Consumer that calls onCloseClick on the ClosableView.OnCloseClickListener passed to
 * accept. INSTANCE is filled when the class loads if DexBridge reports the SDK as enabled;
 * otherwise it stays null, so callers reading it get nothing to call.
 */
package com.smaato.sdk.richmedia.widget;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CloseClickConsumer implements Consumer {
    /**
     * Null unless the static block, or a later initInstance call, has created the object.
     */
    public static CloseClickConsumer INSTANCE = null;

    // The instance is only created while the SDK is enabled, measured for start-time stats.
    static {
        // Logged on every class load, whether or not the SDK is enabled.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/-$$Lambda$83SwcdXIyxy0mQX9UE0wcqcKCyA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/widget/-$$Lambda$83SwcdXIyxy0mQX9UE0wcqcKCyA;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/-$$Lambda$83SwcdXIyxy0mQX9UE0wcqcKCyA;-><clinit>()V");
        }
    }

    /**
     * Private, so initInstance is the only way to create an instance.
     */
    private CloseClickConsumer() {
    }

    /**
     * Each call replaces INSTANCE with a fresh object.
     */
    static void initInstance() {
        INSTANCE = new CloseClickConsumer();
    }

    /**
     * The argument is cast, so a non-listener throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object listener) {
        ((ClosableView.OnCloseClickListener) listener).onCloseClick();
    }
}
