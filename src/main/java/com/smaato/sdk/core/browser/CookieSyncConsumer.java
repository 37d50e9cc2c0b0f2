/*
 * Wraps CookieSyncManager.sync as a Consumer; the shared instance, built at class initialization,
 * calls sync on each manager passed to accept.
 */
package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CookieSyncConsumer implements Consumer {
    /**
     * Null unless safedk_clinit has run from the static block.
     */
    public static CookieSyncConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$3mY5KtXw7WSTiZjpr5J4GiRUs4w;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The label passed here is repeated exactly in stopMeasure.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$3mY5KtXw7WSTiZjpr5J4GiRUs4w;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$3mY5KtXw7WSTiZjpr5J4GiRUs4w;-><clinit>()V");
        }
    }

    /**
     * Private; only this class creates instances.
     */
    private CookieSyncConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new CookieSyncConsumer();
    }

    /**
     * Other argument types throw ClassCastException; null throws NullPointerException on sync.
     */
    @Override
    public final void accept(Object cookieSyncManager) {
        ((CookieSyncManager) cookieSyncManager).sync();
    }
}
