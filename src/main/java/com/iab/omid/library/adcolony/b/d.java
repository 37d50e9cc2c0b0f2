/*
 * Keeps the application context as one shared instance reached through a(). a(Context) replaces
 * the stored context with the application context of the argument, or with null when given null.
 * b() returns whatever was stored last, which is null before any a(Context) call.
 */
package com.iab.omid.library.adcolony.b;

import android.content.Context;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class d {

    private static d instance;

    private Context appContext;

    // The instance is only created while SafeDK has the SDK enabled; otherwise it stays null.
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/adcolony/b/d;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/adcolony/b/d;-><clinit>()V");
            safedk_d_clinit_11429eb2eca1ed6960e2aec5707d4427();
            instance.stopMeasure("Lcom/iab/omid/library/adcolony/b/d;-><clinit>()V");
        }
    }

    private d() {
    }

    public static d a() {
        return instance;
    }

    static void safedk_d_clinit_11429eb2eca1ed6960e2aec5707d4427() {
        instance = new d();
    }

    public void a(Context context) {
        // Clearing first makes a null argument reset the stored context instead of keeping the old
        // one.
        appContext = null;

        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public Context b() {
        return appContext;
    }
}
