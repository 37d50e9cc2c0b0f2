package com.iab.omid.library.adcolony.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class b {

    /**
     * Null unless the static block created the instance, in which case a() also returns null.
     */
    private static b f;

    private boolean c;
    private Context a;
    private BroadcastReceiver b;
    private a e;

    /**
     * True after a SCREEN_OFF broadcast; USER_PRESENT or an unlocked SCREEN_ON clears it.
     */
    private boolean d;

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
        return f;
    }

    static void safedk_b_clinit_34c18e5b2d56b5ec14a5d017febde917() {
        f = new b();
    }

    /**
     * Must run before b(), which registers the receiver on this context and would throw if it were
     * still null.
     */
    public void a(Context context) {
        a = context.getApplicationContext();
    }

    public void a(a e) {
        this.e = e;
    }

    /**
     * The flag c is set after registering and before g(), so sessions get the current state at
     * once and later changes are forwarded.
     */
    public void b() {
        e();
        c = true;
        g();
    }

    /**
     * Resets screen-off to false and drops the listener, so a following b() starts out reporting
     * foreground.
     */
    public void c() {
        f();
        c = false;
        d = false;
        e = null;
    }

    public boolean d() {
        return !d;
    }

    static void access$5900(b monitor, boolean screenOff) {
        monitor.a(screenOff);
    }

    /**
     * Acts only on an actual change: repeated SCREEN_OFF broadcasts notify nobody twice. While not
     * started, the state is still recorded but not pushed.
     */
    private void a(boolean screenOff) {
        if (this.d != screenOff) {
            this.d = screenOff;

            if (c) {
                g();

                if (e != null) {
                    e.a(d());
                }
            }

        }
    }

    private void e() {
        b = new b$b(this);

        IntentFilter filter = new IntentFilter();
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, "android.intent.action.SCREEN_OFF");
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, "android.intent.action.SCREEN_ON");
        safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(filter, "android.intent.action.USER_PRESENT");
        a.registerReceiver(b, filter);
    }

    public static void safedk_IntentFilter_addAction_aa6dd695748b33fe53df15cb44487985(IntentFilter filter, String action) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/IntentFilter;->addAction(Ljava/lang/String;)V");
        if (filter == null) {
            return;
        }
        filter.addAction(action);
    }

    /**
     * Safe to call before b() or twice; the receiver is cleared so the second call returns early.
     */
    private void f() {
        if ((a == null) || (b == null)) {
            return;
        }

        a.unregisterReceiver(b);
        b = null;
    }

    /**
     * Pushes foreground (not screen-off) to every session from the first list of the a singleton.
     */
    private void g() {
        boolean foreground = !d;

        for (com.iab.omid.library.adcolony.adsession.a adSession : com.iab.omid.library.adcolony.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(foreground);
        }
    }

    public interface a {
        public void a(boolean screenOn);
    }
}
