/*
 * Wraps CookieSyncManager.startSync as a Consumer: the shared instance, created at class
 * initialization, calls startSync on each CookieSyncManager passed to accept.
 */
package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CookieStartSyncConsumer implements Consumer {
    /**
     * Null until the static block calls safedk_clinit; callers should check before use.
     */
    public static CookieStartSyncConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        // Logged first, before the enabled check, whatever that check returns.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$mIJ-4sY492qGdEvdQ5h6015vXGI;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$mIJ-4sY492qGdEvdQ5h6015vXGI;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$mIJ-4sY492qGdEvdQ5h6015vXGI;-><clinit>()V");
        }
    }

    private CookieStartSyncConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new CookieStartSyncConsumer();
    }

    /**
     * The cast throws ClassCastException for other types, and null throws NullPointerException on
     * startSync.
     */
    @Override
    public final void accept(Object cookieSyncManager) {
        ((CookieSyncManager) cookieSyncManager).startSync();
    }
}
