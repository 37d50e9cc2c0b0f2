/*
 * Wraps a reload click as a Consumer: the shared instance, built when the class initializes, calls
 * onReloadClicked on each BrowserPresenter passed to accept.
 */
package com.smaato.sdk.core.browser;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserReloadConsumer implements Consumer {
    /**
     * Code reading this field should null-check it, since it is set on just one conditional path.
     */
    public static BrowserReloadConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$OycmKNItiN79aT-Zc0jQ-Av7_zk;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$OycmKNItiN79aT-Zc0jQ-Av7_zk;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$OycmKNItiN79aT-Zc0jQ-Av7_zk;-><clinit>()V");
        }
    }

    /**
     * Private; instances come from safedk_clinit during static initialization.
     */
    private BrowserReloadConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new BrowserReloadConsumer();
    }

    /**
     * The unchecked cast throws ClassCastException for other types; null throws
     * NullPointerException at the call.
     */
    @Override
    public final void accept(Object presenter) {
        ((BrowserPresenter) presenter).onReloadClicked();
    }
}
