/*
 * Checks how the settings applied to SafeDK reach DexBridge. It covers which names count as
 * disabled, that timing only starts for enabled SDKs, and what holds by default.
 */
package com.safedk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeDKTest {

    @Test
    public void deactivatedTogglesTurnOnlyTheirPackagesOff() throws Exception {
        // For the name checked here, matching is exact: com.chartboost is off, while
        // com.chartboost.sdk and other SDKs stay on.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.chartboost\"]}"));
        assertFalse(DexBridge.isSDKEnabled("com.chartboost"));
        assertTrue(DexBridge.isSDKEnabled("com.chartboost.sdk"));
        assertTrue(DexBridge.isSDKEnabled("com.smaato"));
    }

    @Test
    public void measureStartsOnlyWhenEnabledAndTimesTheBody() throws Exception {
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.off\"]}"));
        StartTimeStats stats = StartTimeStats.getInstance();

        // The argument is an SDK package and a method signature joined by "|". For a disabled
        // package nothing starts, so the stop finds no start and the package's time stays 0.
        assertFalse(DexBridge.startMeasureIfSDKEnabled("com.off|Lx;->a()V"));
        stats.stopMeasure("Lx;->a()V");
        assertEquals(0, stats.getSdkTime("com.off"));

        assertTrue(DexBridge.startMeasureIfSDKEnabled("com.on|Lx;->b()V"));
        SystemClock.sleep(5);
        stats.stopMeasure("Lx;->b()V");
        // A 5 ms sleep must add at least 5,000,000, so the recorded times are in nanoseconds.
        assertTrue(stats.getSdkTime("com.on") >= 5_000_000L);
    }

    @Test
    public void shippedSettingsLeaveEverySdkOnAndKeepTheContext() {
        assertTrue(DexBridge.isSDKEnabled("com.adjust"));
        assertEquals("", DexBridge.generateEmptyObject("Ljava/lang/String;"));
        // SafeDK keeps the running application, here com.sdkhost.SdkHostApplication.
        assertTrue(SafeDK.getInstance().getApplicationContext() instanceof com.sdkhost.SdkHostApplication);
    }
}
