/*
 * Tracks ad sessions in two lists, all registered ones and the active ones, as one shared instance
 * reached through a(). b(session) marks a session active and calls f.a().b() only when the active
 * list goes from empty to non-empty. c(session) drops the session from both lists and calls
 * f.a().c() only when the active list goes from non-empty to empty. The screen monitor in b.java
 * reads the registered sessions through b() to push its foreground flag to each of them.
 */
package com.iab.omid.library.adcolony.b;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a {

    private static a instance;

    private final ArrayList<com.iab.omid.library.adcolony.adsession.a> adSessions = new ArrayList<com.iab.omid.library.adcolony.adsession.a>();
    private final ArrayList<com.iab.omid.library.adcolony.adsession.a> activeAdSessions = new ArrayList<com.iab.omid.library.adcolony.adsession.a>();

    // The instance is only created while SafeDK has the SDK enabled; otherwise it stays null.
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/adcolony/b/a;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/adcolony/b/a;-><clinit>()V");
            safedk_a_clinit_7583d618f8dbd67af4e96ede86902f0b();
            instance.stopMeasure("Lcom/iab/omid/library/adcolony/b/a;-><clinit>()V");
        }
    }

    private a() {
    }

    /**
     * Returns null when the static block did not create the instance.
     */
    public static a a() {
        return instance;
    }

    static void safedk_a_clinit_7583d618f8dbd67af4e96ede86902f0b() {
        instance = new a();
    }

    public void a(com.iab.omid.library.adcolony.adsession.a adSession) {
        adSessions.add(adSession);
    }

    /**
     * This is a read-only view, not a copy, so it shows later adds and removes made through
     * a(session) and c(session).
     */
    public Collection<com.iab.omid.library.adcolony.adsession.a> b() {
        return Collections.unmodifiableCollection(adSessions);
    }

    public void b(com.iab.omid.library.adcolony.adsession.a adSession) {
        // The state is read before the add so only the first active session calls f.a().b(): a
        // size change of 0 to 1 calls it, 1 to 2 does not. Adding the same session twice stores it
        // twice.
        final boolean wasEmpty = !d();

        activeAdSessions.add(adSession);

        if (wasEmpty) {
            f.a().b();
        }
    }

    public Collection<com.iab.omid.library.adcolony.adsession.a> c() {
        return Collections.unmodifiableCollection(activeAdSessions);
    }

    public void c(com.iab.omid.library.adcolony.adsession.a adSession) {
        // A size change of 1 to 0 calls f.a().c(). ArrayList.remove drops one occurrence per list,
        // and a session that was never added changes nothing.
        final boolean wasEmpty = !d();

        adSessions.remove(adSession);
        activeAdSessions.remove(adSession);

        if (!wasEmpty && !d()) {
            f.a().c();
        }
    }

    /**
     * b and c compare this value before and after their change to detect transitions.
     */
    public boolean d() {
        return activeAdSessions.size() > 0;
    }
}
