/*
 * Broadcast receiver that turns screen intents into a screen-off flag on its owning monitor b.
 * onReceive forwards to the handler only while SafeDK reports the SDK enabled, and times the call
 * with StartTimeStats. Screen off sets the flag. User present clears it. Screen on clears it only
 * when the keyguard is not in restricted input mode. A lit lock screen therefore still counts as
 * off until ACTION_USER_PRESENT arrives.
 */
package com.iab.omid.library.adcolony.b;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class b$b extends BroadcastReceiver {

    final b monitor;

    b$b(b monitor) {
        this(monitor, StartTimeStats.getInstance());
    }

    /**
     * The measurement started through DexBridge is stopped on the StartTimeStats instance passed
     * in by the public constructor.
     */
    private b$b(b monitor, StartTimeStats stats) {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/adcolony/b/b$b;-><init>(Lcom/iab/omid/library/adcolony/b/b;)V");
        DexBridge.startMeasureIfSDKEnabled("com.iab.omid.library|Lcom/iab/omid/library/adcolony/b/b$b;-><init>(Lcom/iab/omid/library/adcolony/b/b;)V");
        this.monitor = monitor;
        stats.stopMeasure("Lcom/iab/omid/library/adcolony/b/b$b;-><init>(Lcom/iab/omid/library/adcolony/b/b;)V");
    }

    /**
     * A null intent gets an empty object from DexBridge instead of a call to getAction.
     */
    public static String safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }

    /**
     * Returns without handling when the SDK is disabled, so screen changes are not forwarded then.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/adcolony/b/b$b;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/adcolony/b/b$b;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        safedk_b$b_onReceive_9f6b32d2dcac086018eda99cc7f9aadd(context, intent);
        instance.stopMeasure("Lcom/iab/omid/library/adcolony/b/b$b;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

    public void safedk_b$b_onReceive_9f6b32d2dcac086018eda99cc7f9aadd(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // Each branch reads the action again. Calling equals on the constant tolerates a null
        // action, which matches no branch and is ignored.
        if (Intent.ACTION_SCREEN_OFF.equals(safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(intent))){
            b.onScreenStateChanged(monitor, true);
        } else if (Intent.ACTION_USER_PRESENT.equals(safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(intent))) {
            b.onScreenStateChanged(monitor, false);
        } else if (Intent.ACTION_SCREEN_ON.equals(safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(intent))) {
            // When getSystemService gives no KeyguardManager, the event is dropped and the flag
            // keeps its value.
            KeyguardManager keyguardManager = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));

            if (keyguardManager == null) {
                return;
            } else if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                b.onScreenStateChanged(monitor, false);
            }
        }
    }
}
