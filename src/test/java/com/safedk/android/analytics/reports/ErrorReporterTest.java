/*
 * Checks that ErrorReporter turns an exception into one queued CaughtCrashEvent under com.safedk,
 * while a null argument queues nothing and throws nothing.
 */
package com.safedk.android.analytics.reports;

import static org.junit.Assert.assertEquals;

import com.safedk.android.analytics.StatsCollector;
import com.safedk.android.analytics.events.CaughtCrashEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {

    @Test
    public void reportExceptionQueuesOneEventAndNeverThrows() throws Exception {
        // Drains earlier events so only this test's reports are counted.
        StatsCollector.getInstance().takeEvents();
        new ErrorReporter().reportException(new IllegalStateException("boom"));
        new ErrorReporter().reportException(null);

        List<CaughtCrashEvent> events = StatsCollector.getInstance().takeEvents();
        assertEquals(1, events.size());
        assertEquals("com.safedk", events.get(0).getSdkPackage());
        JSONObject report = events.get(0).getReport();
        assertEquals(IllegalStateException.class.getName(), report.getString("exception"));
        // The interrupted frame recorded is the caller's, which is this test class.
        assertEquals(getClass().getName(), report.getJSONObject("interrupted_frame").getString("class"));
        assertEquals("com.safedk", report.getString("sdk_package"));
    }
}
