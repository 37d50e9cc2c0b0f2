/*
 * A single shared Consumer that casts each object it is given to OrientationChangeWatcher.Listener
 * and calls onOrientationChange on it. The static initializer logs its own run, creates the
 * instance only when the enable check passes, and times that creation with StartTimeStats. Callers
 * reach it through INSTANCE.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class OrientationListenerConsumer implements Consumer {

    /**
     * Stays null when the enable check fails, so any code reading this field has to handle null
     * before calling accept.
     */
    public static OrientationListenerConsumer INSTANCE = null;

    // The instance is only created while the Smaato SDK is enabled in SafeDK.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$cM8mMQ3iS_zaOq6W1YhFElCWJR4;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$cM8mMQ3iS_zaOq6W1YhFElCWJR4;-><clinit>()V");
            // Placed between startMeasure and stopMeasure so the recorded time covers only this
            // construction.
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$cM8mMQ3iS_zaOq6W1YhFElCWJR4;-><clinit>()V");
        }
    }

    private OrientationListenerConsumer() {
    }

    static void initInstance() {
        INSTANCE = new OrientationListenerConsumer();
    }

    /**
     * A null argument passes the cast and then throws NullPointerException at the call. Any object
     * that is not a Listener throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((OrientationChangeWatcher.Listener) listener).onOrientationChange();
    }
}
