/*
 * Tracks whether the display is off by listening for screen and unlock broadcasts, and pushes the
 * display-on state to every registered session and to an optional listener. setContext must run
 * before start, because start registers the receiver on that stored context; stop unregisters it
 * and resets all state. Each broadcast goes through onScreenStateChanged, which acts only on a
 * real change and notifies only while running. The singleton is created only if the library is
 * enabled when the class loads, so getInstance can return null.
 */
package com.iab.omid.library.smaato.sessions;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Monitor screen state (on/off)
 */
public class ScreenStateMonitor {

    private static ScreenStateMonitor instance;

    /**
     * Starts false, so the display counts as on until a SCREEN_OFF broadcast arrives.
     */
    private boolean screenOff;
    /**
     * Set by start and cleared by stop; while false, state changes are recorded but nobody is
     * notified.
     */
    private boolean running;
    private ScreenStateListener listener;
    private BroadcastReceiver receiver;
    private Context context;

    // The instance is only created when the SDK is enabled
    static {
        Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/b;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/b/b;-><clinit>()V");
            initInstance();
            stats.stopMeasure("Lcom/iab/omid/library/smaato/b/b;-><clinit>()V");
        }
    }

    private ScreenStateMonitor() {
        screenOff = false;
        running = false;
        listener = null;
        context = null;
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    static void initInstance() {
        instance = new ScreenStateMonitor();
    }

    private void onScreenStateChanged(boolean isScreenOff) {
        // Repeated broadcasts are dropped here, for example SCREEN_ON arriving after USER_PRESENT
        // has already marked the screen as on.
        if (screenOff != isScreenOff) {
            screenOff = isScreenOff;
            if (running) {
                notifySessions();

                // Reading the field once means the null check and the call use the same reference.
                ScreenStateListener currentListener = listener;
                if (currentListener != null) {
                    // Example: while running with screenOff false, a SCREEN_OFF broadcast sets
                    // screenOff true, and each session and the listener receive false.
                    currentListener.onScreenStateChanged(isDisplayOn());
                }
            }
        }
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            {
                Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/b$1;-><init>(Lcom/iab/omid/library/smaato/b/b;)V");
                StartTimeStats stats = StartTimeStats.getInstance();
                Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/b$1;-><init>(Lcom/iab/omid/library/smaato/b/b;)V");
                DexBridge.startMeasureIfSDKEnabled("com.iab.omid.library|Lcom/iab/omid/library/smaato/b/b$1;-><init>(Lcom/iab/omid/library/smaato/b/b;)V");
                stats.stopMeasure("Lcom/iab/omid/library/smaato/b/b$1;-><init>(Lcom/iab/omid/library/smaato/b/b;)V");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d("OpenMeasurement|SafeDK: Execution> Lcom/iab/omid/library/smaato/b/b$1;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
                // While the library is disabled, every broadcast is ignored and the state is left
                // unchanged.
                if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
                    return;
                }
                StartTimeStats stats = StartTimeStats.getInstance();
                stats.startMeasure("com.iab.omid.library",
                        "Lcom/iab/omid/library/smaato/b/b$1;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
                handleReceive(context, intent);
                stats.stopMeasure("Lcom/iab/omid/library/smaato/b/b$1;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
            }

            public void handleReceive(Context context, Intent intent) {

                if (intent == null) {
                    return;
                }

                // USER_PRESENT means the keyguard has been dismissed, so the display counts as on.
                if (Intent.ACTION_SCREEN_OFF.equals(getIntentAction(intent))) {
                    onScreenStateChanged(true);
                } else if (Intent.ACTION_USER_PRESENT.equals(getIntentAction(intent))) {
                    onScreenStateChanged(false);
                } else if (Intent.ACTION_SCREEN_ON.equals(getIntentAction(intent))) {
                    // A SCREEN_ON broadcast while the keyguard is still showing does not count as
                    // display on; the state waits for USER_PRESENT. When KeyguardManager is
                    // unavailable, the broadcast is also ignored.
                    KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    if (km != null && !km.inKeyguardRestrictedInputMode()) {
                        onScreenStateChanged(false);
                    }
                }
            }
        };

        IntentFilter screenStateFilter = new IntentFilter();
        addIntentFilterAction(screenStateFilter, Intent.ACTION_SCREEN_OFF);
        addIntentFilterAction(screenStateFilter, Intent.ACTION_SCREEN_ON);
        addIntentFilterAction(screenStateFilter, Intent.ACTION_USER_PRESENT);
        
        // Uses the context from setContext, so setContext has to have been called before start.
        context.registerReceiver(receiver, screenStateFilter);
    }

    private void unregisterReceiver() {
        // Does nothing if no context was set or no receiver is registered. Nulling the receiver
        // lets stop run again without a second unregister.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void notifySessions() {
        // Sessions receive the display-on flag, which is the inverse of screenOff.
        boolean isDisplayOn = !screenOff;
        // Goes over every registered session, not only the active ones.
        for (com.iab.omid.library.smaato.adsession.a session : SessionRegistry.getInstance().getSessions()) {
            session.getAdSessionStatePublisher().a(isDisplayOn);
        }
    }

    public static void addIntentFilterAction(IntentFilter filter, String action) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/IntentFilter;->addAction(Ljava/lang/String;)V");
        if (filter == null) {
            return;
        }
        filter.addAction(action);
    }

    private static String getIntentAction(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        // For a null intent, returns whatever DexBridge.generateEmptyObject produces for String
        // instead of calling getAction.
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }

    public void start() {
        registerReceiver();
        running = true;
        // Pushes the current state right away, so sessions have a value before any broadcast
        // arrives.
        notifySessions();
    }

    public void stop() {
        unregisterReceiver();
        running = false;
        // After a restart, the display is reported on until a new SCREEN_OFF arrives. Because the
        // listener is cleared, setListener must be called again after each stop.
        screenOff = false;
        listener = null;
    }

    public void setContext(Context context) {
        // The argument must not be null. Only its application context is kept.
        this.context = context.getApplicationContext();
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public boolean isDisplayOn() {
        return !screenOff;
    }

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean displayOn);
    }
}
