/*
 * Turns system configuration-change broadcasts into Whatever.INSTANCE events on a ChangeSender.
 * register and unregister flip one AtomicBoolean, so the receiver is registered with the stored
 * context at most once and is unregistered only while registered; isRegistered reads the same
 * flag. Each entry point first asks DexBridge whether the "com.smaato" SDK is enabled. The real
 * work runs between StartTimeStats start and stop calls. onReceive hands the broadcast to
 * handleReceive, which filters it by action.
 */
package com.smaato.sdk.richmedia.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeSender;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A BroadcastReceiver that listens for configuration changes. When a configuration change is
 * broadcast, ConfigurationChangeReceiver delivers an event to its ChangeSender.
 */
final class ConfigurationChangeReceiver extends BroadcastReceiver {
    private Context context;
    private ChangeSender<Whatever> changeSender;
    /**
     * False after construction and after a successful unregister; true only between a successful
     * register and the next unregister.
     */
    private AtomicBoolean registered = new AtomicBoolean();
    
    ConfigurationChangeReceiver(Context context, ChangeSender<Whatever> changeSender) {
        // traceConstructor is evaluated as an argument before the private constructor's body runs,
        // so the log line and the StartTimeStats lookup happen ahead of super().
        this(context, changeSender, traceConstructor());
    }

    private ConfigurationChangeReceiver(Context context, ChangeSender<Whatever> changeSender, StartTimeStats stats) {
        super();
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/a;-><init>(Landroid/content/Context;Lcom/smaato/sdk/core/util/notifier/ChangeSender;)V");
        // Fields stay unset when the SDK is disabled
        if (DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/richmedia/framework/a;-><init>(Landroid/content/Context;Lcom/smaato/sdk/core/util/notifier/ChangeSender;)V")) {
            this.context = Objects.requireNonNull(context);
            this.changeSender = Objects.requireNonNull(changeSender);
        }
        // Runs whether or not the SDK was enabled, so every construction stops the measurement it
        // was traced under.
        stats.stopMeasure("Lcom/smaato/sdk/richmedia/framework/a;-><init>(Landroid/content/Context;Lcom/smaato/sdk/core/util/notifier/ChangeSender;)V");
    }

    private static StartTimeStats traceConstructor() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/a;-><init>(Landroid/content/Context;Lcom/smaato/sdk/core/util/notifier/ChangeSender;)V");
        return StartTimeStats.getInstance();
    }

    /**
     * A null intent yields whatever DexBridge.generateEmptyObject produces for String, not null
     * from getAction.
     */
    public static String getIntentAction(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }
    
    final ChangeSender<Whatever> getChangeSender() {
        return changeSender;
    }

    final void register() {
        // Only the first caller after construction or after an unregister wins the swap, so two
        // register calls in a row register the receiver once.
        if (registered.compareAndSet(false, true)) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        }
    }

    final void unregister() {
        // Skips unregisterReceiver when the receiver was never registered, which Android would
        // reject with an IllegalArgumentException.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this);
        }
    }
    
    final boolean isRegistered() {
        return registered.get();
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/a;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        // While the SDK is disabled the broadcast is dropped and no measurement is started.
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/richmedia/framework/a;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        handleReceive(context, intent);
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/a;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

    public void handleReceive(final Context context, final Intent intent) {
        // The null check runs before getIntentAction, so the empty-object path is never taken
        // here; other actions are ignored.
        if (intent != null && Intent.ACTION_CONFIGURATION_CHANGED.equals(getIntentAction(intent))) {
            changeSender.newValue(Whatever.INSTANCE);
        }
    }
}
