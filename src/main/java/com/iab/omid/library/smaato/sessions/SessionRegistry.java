/*
 * Keeps two lists of ad sessions. Registered sessions receive display-state pushes from
 * ScreenStateMonitor, while the count of active sessions starts and stops that monitor.
 * startSession starts the monitor when the first active session arrives. endSession removes a
 * session from both lists and stops the monitor when the last active one leaves. The singleton is
 * created only when the library is enabled, so getInstance can return null.
 */
package com.iab.omid.library.smaato.sessions;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * SessionRegistry stores registered and active sessions
 */
public class SessionRegistry {

    private static SessionRegistry instance;

    /**
     * ArrayList keeps duplicates, so registering a session twice adds two entries, and each remove
     * drops only one of them.
     */
    private final ArrayList<com.iab.omid.library.smaato.adsession.a> registeredSessions = new ArrayList<>();
    private final ArrayList<com.iab.omid.library.smaato.adsession.a> activeSessions = new ArrayList<>();

    // The instance is only created when the SDK is enabled
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/a;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/b/a;-><clinit>()V");
            initInstance();
            stats.stopMeasure("Lcom/iab/omid/library/smaato/b/a;-><clinit>()V");
        }
    }

    private SessionRegistry() {

    }

    public static SessionRegistry getInstance() {
        return instance;
    }

    static void initInstance() {
        instance = new SessionRegistry();
    }

    /**
     * Add new session to registry
     *
     * @param adSession session to register
     */
    public void registerSession(com.iab.omid.library.smaato.adsession.a adSession) {
        registeredSessions.add(adSession);
    }

    /**
     * Get registered sessions
     *
     * @return registered sessions
     */
    public Collection<com.iab.omid.library.smaato.adsession.a> getSessions() {
        // A read-only view that still reflects later registrations and removals.
        return Collections.unmodifiableCollection(registeredSessions);
    }

    /**
     * Start session
     *
     * @param adSession started session
     */
    public void startSession(com.iab.omid.library.smaato.adsession.a adSession) {
        // Captured before the add so the move from zero to one active session can be detected.
        // Example: with an empty list this is false and the monitor starts; a second session sees
        // true and the monitor is not started again.
        boolean hadActiveSessions = hasActiveSessions();

        activeSessions.add(adSession);

        if (!hadActiveSessions) {
            ScreenStateMonitor.getInstance().start();
        }
    }

    /**
     * Get active session list
     *
     * @return active session list
     */
    public Collection<com.iab.omid.library.smaato.adsession.a> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    /**
     * End session
     *
     * @param adSession ended session
     */
    public void endSession(com.iab.omid.library.smaato.adsession.a adSession) {
        boolean hadActiveSessions = hasActiveSessions();

        registeredSessions.remove(adSession);
        // Removing a session that is not in a list leaves that list unchanged.
        activeSessions.remove(adSession);

        // The monitor stops only on the move from one or more active sessions to none. Ending a
        // session while none were active does not call stop.
        if (hadActiveSessions && !hasActiveSessions()) {
            ScreenStateMonitor.getInstance().stop();
        }
    }

    public boolean hasActiveSessions() {
        return activeSessions.size() > 0;
    }
}
