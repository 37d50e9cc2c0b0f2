/*
 * Checks that an install-referrer broadcast reaches the default Adjust instance's referrer list,
 * that one without a referrer extra adds nothing, and that nothing is added once SafeDK
 * deactivates com.adjust. Each test records the list size first and compares against it, so
 * earlier entries in the list do not affect the result.
 */
package com.adjust.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdjustReferrerReceiverTest {
    /**
     * The list is fetched once, when the test instance is created; the assertions need that same
     * list object to grow as referrers arrive.
     */
    private final List<String> referrers = Adjust.getDefaultInstance().getReferrers();

    private void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper delivers the broadcast before the assertions run; without it the
        // receiver would not have been called yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installReferrerBroadcastReachesAdjust() {
        int before = referrers.size();
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=a"));
        assertEquals(before + 1, referrers.size());
        assertEquals("utm_source=a", referrers.get(before));
    }

    @Test
    public void broadcastWithoutReferrerSendsNothing() {
        int before = referrers.size();
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        assertEquals(before, referrers.size());
    }

    @Test
    public void deactivatedAdjustSendsNothing() throws Exception {
        // deactivatedToggles names com.adjust, after which the same kind of broadcast must leave
        // the list unchanged.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.adjust\"]}"));
        int before = referrers.size();
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=b"));
        assertEquals(before, referrers.size());
    }
}
