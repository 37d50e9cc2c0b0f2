/*
 * Checks screen-state monitoring in this OMID package using Robolectric broadcasts. Two sessions
 * are passed through the singletons' calls, and the test follows two things. The first is whether
 * a SCREEN_OFF receiver is registered on the application. The second is what each session's state
 * publisher reports as display state while screen broadcasts arrive.
 */
package com.iab.omid.library.adcolony.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistryAndMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void firstActiveSessionStartsTheMonitorAndTheLastEndedStopsIt() {
        assertSame(app, d.a().b());
        com.iab.omid.library.adcolony.adsession.a first = new com.iab.omid.library.adcolony.adsession.a();
        com.iab.omid.library.adcolony.adsession.a second = new com.iab.omid.library.adcolony.adsession.a();
        a.a().a(first);
        a.a().a(second);
        // After these calls the test expects a receiver registered and second's publisher already
        // reporting the display on.
        a.a().b(first);
        assertTrue(monitored());
        assertEquals(Boolean.TRUE, second.getAdSessionStatePublisher().isDisplayOn());

        List<Boolean> heard = new ArrayList<>();
        // The listener records each value it is told. SCREEN_OFF must give false and USER_PRESENT
        // true, and the sessions' publishers must follow.
        b.a().a(heard::add);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(Boolean.FALSE, first.getAdSessionStatePublisher().isDisplayOn());
        assertEquals(Boolean.FALSE, second.getAdSessionStatePublisher().isDisplayOn());
        broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals(List.of(false, true), heard);
        assertEquals(Boolean.TRUE, second.getAdSessionStatePublisher().isDisplayOn());

        // The receiver must remain after c(first) and be gone after c(second). A later SCREEN_OFF
        // then adds nothing to the recorded list.
        a.a().b(second);
        a.a().c(first);
        assertTrue(monitored());
        a.a().c(second);
        assertFalse(monitored());
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(List.of(false, true), heard);
    }
}
