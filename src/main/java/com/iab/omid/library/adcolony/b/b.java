/*
 * Watches screen on and off broadcasts and pushes the resulting foreground flag to every
 * registered ad session. a(Context) must run before b(), because b() registers the receiver on the
 * stored application context. b() registers b$b, marks the monitor running and notifies sessions
 * at once. c() unregisters the receiver and resets the state and the listener. Receiver events
 * arrive through onScreenStateChanged, which acts only on a real change and notifies sessions and
 * the listener only while running.
 */
package com.iab.omid.library.adcolony.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class b {

    /**
     * Null when the static block skipped creating the instance; a() then returns null too.
     */
    private static b instance;

    /**
     * True between b() and c(). While false, changes are recorded but not forwarded.
     */
    private boolean running;
    private Context appContext;
    private BroadcastReceiver receiver;
    private a listener;

    /**
     * Starts false, so d() reports the screen as on until a screen-off broadcast arrives.
     */
    private boolean screenOff;

    // The instance is only created while SafeDK has the SDK enabled; otherwise it stays null.
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/adcolony/b/b;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/adcolony/b/b;-><clinit>()V");
            safedk_b_clinit_34c18e5b2d56b5ec14a5d017febde917();
            instance.stopMeasure("Lcom/iab/omid/library/adcolony/b/b;-><clinit>()V");
        }
    }

    private b() {
    }

    public static b a() {
        return instance;
    }

    static void safedk_b_clinit_34c18e5b2d56b5ec14a5d017febde917() {
        instance = new b();
    }

    public void a(Context context) {
        // getApplicationContext is called on the argument, so a null context throws
        // NullPointerException here.
        appContext = context.getApplicationContext();
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /**
     * The flag running is set after registering and before notifySessions(), so sessions get the
     * current state at once and later changes are forwarded.
     */
    public void b() {
        registerReceiver();
        running = true;
        notifySessions();
    }

    /**
     * Because screenOff is cleared, d() returns true after stopping. Because the listener is
     * dropped, it must be set again through a(listener) before a later b().
     */
    public void c() {
        unregisterReceiver();
        running = false;
        screenOff = false;
        listener = null;
    }

    public boolean d() {
        return !screenOff;
    }

    static void onScreenStateChanged(b monitor, boolean screenOff) {
        monitor.onScreenStateChanged(screenOff);
    }

    private void onScreenStateChanged(boolean screenOff) {
        // Repeated broadcasts of the same state, such as screen on followed by user present, are
        // ignored, so sessions are notified once per transition.
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;

            if (running) {
                notifySessions();

                if (listener != null) {
                    // The listener gets d(), which is true when the screen is on, after every
                    // session has been updated.
                    listener.a(d());
                }
            }

        }
    }

    private void registerReceiver() {
        receiver = new b$b(this);

        IntentFilter filter = new IntentFilter();
        // Filters for exactly the three actions that b$b handles.
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, Intent.ACTION_SCREEN_OFF);
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, Intent.ACTION_SCREEN_ON);
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, Intent.ACTION_USER_PRESENT);
        appContext.registerReceiver(receiver, filter);
    }

    public static void safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(IntentFilter filter, String action) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/IntentFilter;->addAction(Ljava/lang/String;)V");
        if (filter == null) {
            return;
        }
        filter.addAction(action);
    }

    private void unregisterReceiver() {
        // Returns without effect when nothing is registered, for example when c() runs before b()
        // or runs twice.
        if ((appContext == null) || (receiver == null)) {
            return;
        }

        appContext.unregisterReceiver(receiver);
        receiver = null;
    }

    private void notifySessions() {
        boolean foreground = !screenOff;

        // Walks every registered session from the registry in a.java, not only the active ones.
        for (com.iab.omid.library.adcolony.adsession.a adSession : com.iab.omid.library.adcolony.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(foreground);
        }
    }

    public interface a {
        public void a(boolean screenOn);
    }
}
