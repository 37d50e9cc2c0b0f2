/*
 * Drives MaxDebuggerDetailActivity under Robolectric with a network built from two rows. It checks
 * the title and list, what clicking each row does in three network states, and that the screen
 * finishes without content once SafeDK deactivates com.applovin.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.a.d;
import com.applovin.impl.mediation.debugger.ui.b.a.a;
import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;
import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MediationDebuggerDetailActivityTest {
    private final j sdk = new j(RuntimeEnvironment.getApplication());
    private MaxDebuggerDetailActivity activity;
    private ListView list;

    /**
     * Each call builds a fresh activity, reads its listView, and sets a network named Net with
     * Adapter 1.2 at position 0 and Test ads at position 1; only the state argument varies.
     */
    private d open(d.b state) {
        activity = Robolectric.buildActivity(MaxDebuggerDetailActivity.class).setup().get();
        list = activity.findViewById(R.id.listView);
        d network = new d("Net", sdk, state, Arrays.asList(new a(b.b_2.a, "Adapter 1.2"), new a(b.b_2.e, "Test ads")));
        activity.setNetwork(network);
        return network;
    }

    private void click(int position) {
        // The row view is built straight from the adapter, detached from the list, and
        // performClick is called on it.
        list.getAdapter().getView(position, null, list).performClick();
    }

    private void assertDialog(String title, String message) {
        // Reads the most recently shown AlertDialog, so each check sees the dialog opened by the
        // latest click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void networkTitlesTheScreenAndFillsItsList() {
        open(d.b.d);
        assertEquals("Net", activity.getTitle().toString());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Test ads", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }

    @Test
    public void testAdsRowOfReadyNetworkHandsItToTheTestAdsScreenUntilThatCloses() {
        // With state d.b.d, clicking Test ads starts MaxDebuggerMultiAdActivity and logs a message
        // containing com.applovin under the BrandSafetyUtils tag.
        d network = open(d.b.d);
        click(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaxDebuggerMultiAdActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("BrandSafetyUtils").get(0).msg.contains("com.applovin"));

        // Building the started intent shows the same network object reaching the new screen. Once
        // that screen is destroyed, a freshly built one gets null, so the handoff lasts only until
        // the screen closes.
        ActivityController<MaxDebuggerMultiAdActivity> testAds = Robolectric.buildActivity(MaxDebuggerMultiAdActivity.class, started).setup();
        assertSame(network, testAds.get().getNetwork());
        testAds.destroy();
        assertNull(Robolectric.buildActivity(MaxDebuggerMultiAdActivity.class).setup().get().getNetwork());
    }

    @Test
    public void restartNetworkTurnsTestModeOnAndOtherClicksShowInstructions() {
        // With state d.b.c, the Test ads row makes sdk.D() report enabled and shows Restart
        // Required; the other row shows Instructions with the adapter text.
        open(d.b.c);
        click(1);
        assertTrue(sdk.D().isEnabled());
        assertDialog("Restart Required", "Test ads");
        click(0);
        assertDialog("Instructions", "Adapter 1.2");

        // With state d.b.a, the same row shows Instructions instead and starts no activity.
        open(d.b.a);
        click(1);
        assertDialog("Instructions", "Test ads");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void screenFinishesAtOnceWhenAppLovinIsOff() throws Exception {
        // Once com.applovin is deactivated, create alone leaves the activity finishing and never
        // inflates listView.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.applovin\"]}"));
        MaxDebuggerDetailActivity off = Robolectric.buildActivity(MaxDebuggerDetailActivity.class).create().get();
        assertTrue(off.isFinishing());
        assertNull(off.findViewById(R.id.listView));
    }
}
