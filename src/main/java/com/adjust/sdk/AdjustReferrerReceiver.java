/*
 * Takes the "referrer" string extra from each received broadcast and passes it, with the context,
 * to the default Adjust instance's sendReferrer. The public constructor goes through
 * beginConstruction so that logging and a timing measurement start before the superclass
 * constructor runs, and the private constructor stops that measurement afterwards. onReceive does
 * nothing unless DexBridge reports "com.adjust" enabled; otherwise it wraps handleReceive in a
 * start/stop measurement on the shared StartTimeStats instance.
 */
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AdjustReferrerReceiver
        extends BroadcastReceiver
{
    public AdjustReferrerReceiver() {
        // Chaining through this() lets a static call run before super(), which ordinary statements
        // in a constructor cannot do.
        this(beginConstruction());
    }

    private AdjustReferrerReceiver(StartTimeStats stats) {
        super();
        // Ends the measurement begun in beginConstruction, using the same signature without the
        // "com.adjust|" prefix.
        stats.stopMeasure("Lcom/adjust/sdk/AdjustReferrerReceiver;-><init>()V");
    }

    // Logs the construction and starts its measurement before the superclass constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("Adjust|SafeDK: Execution> Lcom/adjust/sdk/AdjustReferrerReceiver;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("Adjust|SafeDK: Execution> Lcom/adjust/sdk/AdjustReferrerReceiver;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.adjust|Lcom/adjust/sdk/AdjustReferrerReceiver;-><init>()V");
        return instance;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.d("Adjust|SafeDK: Execution> Lcom/adjust/sdk/AdjustReferrerReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        // When disabled, nothing is measured and no referrer is forwarded.
        if (!DexBridge.isSDKEnabled("com.adjust")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.adjust", "Lcom/adjust/sdk/AdjustReferrerReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        handleReceive(context, intent);
        instance.stopMeasure("Lcom/adjust/sdk/AdjustReferrerReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

    public void handleReceive(final Context context, final Intent intent) {
        final String referrer = getStringExtra(intent, "referrer");
        // An intent without the extra yields null here and the call ends without contacting
        // Adjust.
        if (referrer == null) {
            return;
        }
        Adjust.getDefaultInstance().sendReferrer(referrer, context);
    }

    /**
     * Logs the call, then for a null intent returns whatever DexBridge.generateEmptyObject builds
     * for the String type instead of dereferencing null.
     */
    public static String getStringExtra(Intent intent, String name) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getStringExtra(Ljava/lang/String;)Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getStringExtra(name);
    }
}
