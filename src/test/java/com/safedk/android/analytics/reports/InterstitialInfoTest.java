/*
 * Checks that InterstitialInfo.fillJson adds its INTERSTITIAL_JSON snapshot only after
 * setNetworkState. The snapshot must carry the state's name and the duration and click URL given
 * to the constructor.
 */
package com.safedk.android.analytics.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.safedk.android.analytics.NetworkStateManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialInfoTest {

    @Test
    public void fillJsonWritesTheSnapshotOnlyOnceTheNetworkStateIsSet() throws Exception {
        // The constructor arguments are positional; only the duration 1500 and the click URL are
        // checked below.
        InterstitialInfo info = new InterstitialInfo(1500, "h1", "com.test.AdActivity", false, true, "http://click.test", "c1", true, 2, false, true);
        JSONObject unset = new JSONObject();
        info.fillJson(unset);
        assertFalse(unset.has("INTERSTITIAL_JSON"));

        info.setNetworkState(NetworkStateManager.NetworkTechnologyType.WIFI);
        JSONObject report = new JSONObject();
        info.fillJson(report);
        JSONObject snapshot = report.getJSONObject("INTERSTITIAL_JSON");
        assertEquals("WIFI", snapshot.getString("NETWORK_STATE"));
        assertEquals(1500, snapshot.getLong("INTERSTITIAL_DURATION"));
        assertEquals("http://click.test", snapshot.getString("CLICK_URL"));
    }
}
