/*
 * Checks screen-state monitoring through the public OMID API. Two sessions are built over WebView
 * contexts: one is only registered and the other is started. The test follows whether a SCREEN_OFF
 * receiver exists and what each publisher reports as screen broadcasts arrive. Starting first must
 * register the receiver and push display-on to both sessions. Ending one session must keep the
 * receiver, and finishing the last must remove it.
 */
package com.iab.omid.library.smaato.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.AdSessionConfiguration;
import com.iab.omid.library.smaato.adsession.AdSessionContext;
import com.iab.omid.library.smaato.adsession.Owner;
import com.iab.omid.library.smaato.adsession.Partner;
import com.iab.omid.library.smaato.adsession.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionRegistryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a session with a native owner for an HTML context over a new WebView.
     */
    private a newSession() {
        return (a) AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(Owner.NATIVE, null, false),
                AdSessionContext.createHtmlAdSessionContext(new Partner(), new WebView(app), ""));
    }

    /**
     * A receiver for SCREEN_OFF on the application is the sign the test uses for monitoring being
     * on.
     */
    private boolean monitored() {
        return shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * Sends the broadcast and idles the main looper so receivers have run before the caller
     * asserts.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartedSessionStartsTheMonitorAndTheLastEndedStopsIt() {
        assertSame(app, AppContextHolder.getInstance().getContext());
        SessionRegistry registry = SessionRegistry.getInstance();
        a first = newSession();
        a second = newSession();
        // second is registered but never started. Starting first must still report display-on to
        // second, so the state reaches every registered session.
        registry.registerSession(second);
        first.start();
        assertTrue(monitored());
        assertEquals(Boolean.TRUE, first.getAdSessionStatePublisher().isDisplayOn());
        assertEquals(Boolean.TRUE, second.getAdSessionStatePublisher().isDisplayOn());

        List<Boolean> heard = new ArrayList<>();
        ScreenStateMonitor.getInstance().setListener(heard::add);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(Boolean.FALSE, second.getAdSessionStatePublisher().isDisplayOn());
        // While the keyguard is in restricted input mode, SCREEN_ON must not be reported, so the
        // listener still holds only false. USER_PRESENT then brings true.
        shadowOf(app.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(List.of(false), heard);
        broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals(List.of(false, true), heard);
        assertEquals(Boolean.TRUE, first.getAdSessionStatePublisher().isDisplayOn());

        // Ending second leaves first running, so the receiver stays. Finishing first removes it,
        // and a later SCREEN_OFF no longer reaches the listener.
        registry.endSession(second);
        assertTrue(monitored());
        first.finish();
        assertFalse(monitored());
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(List.of(false, true), heard);
    }
}
