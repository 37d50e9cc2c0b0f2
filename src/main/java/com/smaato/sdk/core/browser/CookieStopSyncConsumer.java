/*
 * Wraps CookieSyncManager.stopSync as a Consumer; the shared instance, created at class
 * initialization, calls stopSync on each manager it is handed, the counterpart of the start-sync
 * consumer.
 */
package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CookieStopSyncConsumer implements Consumer {
    /**
     * Written only by safedk_clinit.
     */
    public static CookieStopSyncConsumer INSTANCE = null;

    // The singleton is only created while SafeDK has the SDK enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/browser/-$$Lambda$o5NiJHDCL25JDPEJdV-szPKwKNQ;-><clinit>()V");
        // If this returns false, no instance is built and no timing calls are made.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/browser/-$$Lambda$o5NiJHDCL25JDPEJdV-szPKwKNQ;-><clinit>()V");
            safedk_clinit();
            instance.stopMeasure("Lcom/smaato/sdk/core/browser/-$$Lambda$o5NiJHDCL25JDPEJdV-szPKwKNQ;-><clinit>()V");
        }
    }

    /**
     * Private, so other classes cannot construct it directly.
     */
    private CookieStopSyncConsumer() {
    }

    static void safedk_clinit() {
        INSTANCE = new CookieStopSyncConsumer();
    }

    /**
     * Needs a non-null CookieSyncManager; other types fail the cast.
     */
    @Override
    public final void accept(Object cookieSyncManager) {
        ((CookieSyncManager) cookieSyncManager).stopSync();
    }
}
