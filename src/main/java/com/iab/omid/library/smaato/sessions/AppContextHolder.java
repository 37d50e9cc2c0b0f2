/*
 * Keeps one shared holder for the application-level Context derived from whatever Context a caller
 * passes in. The static initializer creates the holder only when the library is enabled, so
 * getInstance can return null. getContext stays null until setContext is given a non-null context.
 */
package com.iab.omid.library.smaato.sessions;

import android.content.Context;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Holds the application context of the given context.
 */
public class AppContextHolder {

    private static AppContextHolder instance;

    private Context appContext;

    // The instance is only created when the SDK is enabled
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/c;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/b/c;-><clinit>()V");
            initInstance();
            stats.stopMeasure("Lcom/iab/omid/library/smaato/b/c;-><clinit>()V");
        }
    }

    private AppContextHolder() {
        this.appContext = null;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    static void initInstance() {
        instance = new AppContextHolder();
    }

    public void setContext(Context context) {
        // Storing getApplicationContext() rather than the caller's context keeps only the app-wide
        // context. Passing null clears the stored value.
        this.appContext = (context == null) ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return appContext;
    }
}
