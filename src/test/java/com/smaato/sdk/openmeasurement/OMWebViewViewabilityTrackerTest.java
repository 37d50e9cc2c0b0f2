/*
 * Checks the web view viewability tracker against the measurement library's session registry:
 * registering a web view opens a started session bound to the given partner and view,
 * startTracking records the impression, and stopTracking finishes the session. Registration
 * failures go to the injected logger instead of throwing, and tracking called off the main thread
 * throws.
 */
package com.smaato.sdk.openmeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.Owner;
import com.iab.omid.library.smaato.adsession.Partner;
import com.iab.omid.library.smaato.adsession.a;
import com.iab.omid.library.smaato.sessions.SessionRegistry;
import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OMWebViewViewabilityTrackerTest {
    /**
     * Each logged error is stored as domain and message joined by a space; the arguments are
     * dropped.
     */
    private final List<String> errors = new ArrayList<>();
    private final Partner partner = new Partner();
    private final OMWebViewViewabilityTracker tracker =
            new OMWebViewViewabilityTracker(partner, (domain, message, args) -> errors.add(domain + " " + message));

    @Test
    public void registeredWebViewGetsAStartedSessionOneImpressionAndOneFinish() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        tracker.registerAdView(webView);
        // Registration leaves the new session among the registry's active sessions, so the first
        // one is taken for inspection.
        a session = (a) SessionRegistry.getInstance().getActiveSessions().iterator().next();
        assertTrue(session.isStarted());
        assertSame(webView, session.getAdView());
        assertSame(partner, session.getAdSessionContext().getPartner());
        assertSame(webView, session.getAdSessionContext().getWebView());

        tracker.startTracking();
        assertEquals(1, session.getImpressions());

        // Stopping twice and starting again after that must neither finish the session a second
        // time nor record another impression, as the next checks show.
        tracker.stopTracking();
        tracker.stopTracking();
        tracker.startTracking();
        assertEquals(1, session.getFinishes());
        assertEquals(1, session.getImpressions());
        // Once finished, the session no longer counts as active in the registry.
        assertFalse(SessionRegistry.getInstance().hasActiveSessions());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void nullWebViewIsLoggedAndCallsOffTheMainThreadThrow() throws Exception {
        tracker.registerAdView(null);
        // A null view gives exactly one logged entry, the domain followed by the message.
        assertEquals(List.of("OPEN_MEASUREMENT Failed to register AdView"), errors);

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // startTracking runs on a fresh thread so the exception it raises there can be kept and
        // checked after join.
        Thread thread = new Thread(() -> {
            try {
                tracker.startTracking();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        thread.start();
        thread.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }

    @Test
    public void nativeOwnerIsStillGivenWhileMeasurementIsOff() throws Exception {
        // Even with the measurement library toggle deactivated, getNativeOwner still returns the
        // NATIVE owner.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.iab.omid.library\"]}"));
        assertSame(Owner.NATIVE, OMWebViewViewabilityTracker.getNativeOwner());
    }
}
