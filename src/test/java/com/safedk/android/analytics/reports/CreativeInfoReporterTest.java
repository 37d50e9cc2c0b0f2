/*
 * Checks CreativeInfoReporter's sampling rules. Settings map SDK packages to ids and give a
 * percent per id and per URL fragment. A payload becomes a CaughtCrashEvent on StatsCollector only
 * when its package maps to an id whose percent lets it through. shouldReportUrl answers from the
 * URL rules.
 */
package com.safedk.android.analytics.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StatsCollector;
import com.safedk.android.analytics.events.CaughtCrashEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreativeInfoReporterTest {

    @Test
    public void payloadsAndUrlsAreReportedByTheirPercentRules() throws Exception {
        // Only the percents 100 and 0 are used, so the outcome does not depend on chance.
        SafeDK.getInstance().applySettings(new JSONObject("{\"sdksMapping\": {\"com.always\": \"id-always\", \"com.never\": \"id-never\"},"
                + "\"creativeInfoRules\": {\"id-always\": {\"percent\": 100}, \"id-never\": {\"percent\": 0}},"
                + "\"creativeInfoUrlRules\": {\"/creative/\": {\"percent\": 100}, \"/skip/\": {\"percent\": 0}}}"));
        CreativeInfoReporter reporter = CreativeInfoReporter.getInstance();
        // Drains events left over from earlier work so the count below covers only this call.
        StatsCollector.getInstance().takeEvents();
        Map<String, List<String>> headers = Collections.singletonMap("X-Ad", Arrays.asList("a", "b"));

        reporter.reportSdkPayload(new Throwable(), "<ad/>", "com.always", "http://ads.test/creative/1", headers);
        List<CaughtCrashEvent> events = StatsCollector.getInstance().takeEvents();
        assertEquals(1, events.size());
        JSONObject report = events.get(0).getReport();
        assertTrue(report.getBoolean("isSdkSpecific"));
        assertEquals("<ad/>", report.getString("payload"));
        // Each header's value list is written as its toString, here [a, b]. The request URL sits
        // in params beside the headers.
        assertEquals("[a, b]", report.getJSONObject("params").getString("X-Ad"));
        assertEquals("http://ads.test/creative/1", report.getJSONObject("params").getString("url"));
        // sdk_package is com.safedk rather than the reporting SDK's package, and app_package is
        // the host app's.
        assertEquals("com.safedk", report.getString("sdk_package"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), report.getString("app_package"));

        reporter.reportSdkPayload(new Throwable(), "<ad/>", "com.never", "http://ads.test/creative/1", headers);
        // Neither a 0 percent rule nor a package missing from sdksMapping may queue an event.
        reporter.reportSdkPayload(new Throwable(), "<ad/>", "com.unmapped", "http://ads.test/creative/1", headers);
        assertTrue(StatsCollector.getInstance().takeEvents().isEmpty());

        assertTrue(reporter.shouldReportUrl("http://ads.test/creative/1"));
        assertFalse(reporter.shouldReportUrl("http://ads.test/skip/1"));
        // A URL that matches no rule fragment is not reported.
        assertFalse(reporter.shouldReportUrl("http://ads.test/other"));
    }
}
