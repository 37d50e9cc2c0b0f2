/*
 * Runs DeviceReporter against a local HTTP server. The server records each request's path and JSON
 * body and answers with a status the test can change. The tests check what is posted and what is
 * left in PrefsStore. A first run posts once and saves the state, and a repeat run posts nothing.
 * A stored foreground date from a year ago is sent beside today. A failed post restores every
 * stored field.
 */
package com.safedk.android.analytics.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.safedk.android.utils.PrefsStore;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceReporterTest {
    private static final String USER = "user-1";
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * computeRandomDelay gives seconds per user, scaled here to milliseconds. The expected times
     * add this OFFSET to the wall clock.
     */
    private static final long OFFSET = DeviceReporter.computeRandomDelay(USER) * 1000;

    private final List<String> paths = new ArrayList<>();
    private final List<JSONObject> bodies = new ArrayList<>();
    private int status = 200;
    private HttpServer server;
    private Context context;
    private PrefsStore store;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port, read back in reporter(). The handler reads the body before
        // replying, and the -1 length sends no response body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                paths.add(exchange.getRequestURI().getPath());
                bodies.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        store = new PrefsStore(context);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Only the version code varies, and it also forms the version name, so 3 gives "1.3".
     */
    private DeviceReporter reporter(int versionCode) {
        return new DeviceReporter("http://127.0.0.1:" + server.getAddress().getPort(), "dev-1", versionCode, "1." + versionCode,
                false, USER, store, false, true, true);
    }

    @Test
    public void firstRunOfTheDayPostsAndSavesTheStateThenTheSecondPostsNothing() throws Exception {
        // A version saved in the SafeDKSdkVersions prefs must appear in sdk_versions.
        context.getSharedPreferences("SafeDKSdkVersions", Context.MODE_PRIVATE).edit().putString("com.smaato", "21.0").commit();
        long before = System.currentTimeMillis() + OFFSET;

        reporter(3).run();

        assertEquals(List.of("/api/v1/reports/devices/dev-1"), paths);
        JSONObject app = bodies.get(0).getJSONObject("app");
        assertEquals(3, app.getInt("version"));
        // On this first run all three period flags are true. foreground_dates holds only today,
        // formatted yyyy-MM-dd.
        assertTrue(app.getBoolean("report_day") && app.getBoolean("report_month") && app.getBoolean("report_ever"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        assertEquals("[\"" + today + "\"]", app.getJSONArray("foreground_dates").toString());
        assertEquals("21.0", app.getJSONObject("sdk_versions").getString("com.smaato"));

        // The saved state holds the version, a report time within the run's shifted clock, no
        // foreground date, and a new-foreground date equal to the report time. The store's SDK
        // versions are emptied.
        assertEquals(3, store.getLastReportedVersion());
        assertTrue(store.getLastReportTime() >= before && store.getLastReportTime() <= System.currentTimeMillis() + OFFSET);
        assertEquals(0, store.getLastForegroundDate());
        assertEquals(store.getLastReportTime(), store.getLastNewForegroundDate());
        assertTrue(store.getSdkVersions().isEmpty());

        // On the same day with the same version, the second run sends nothing.
        reporter(3).run();
        assertEquals(1, paths.size());
    }

    @Test
    public void storedForegroundDateOnTheSameDayOfMonthIsReportedBesideToday() throws Exception {
        Calendar lastYear = Calendar.getInstance();
        lastYear.setTimeInMillis(System.currentTimeMillis() + OFFSET);
        lastYear.add(Calendar.YEAR, -1);
        // Only the foreground date is set, to exactly one year back, so it has today's day of
        // month. It must come second in the list, after today.
        store.saveReportState(0, 0, lastYear.getTimeInMillis(), 0);

        reporter(3).run();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        assertEquals("[\"" + format.format(new Date()) + "\",\"" + format.format(lastYear.getTime()) + "\"]",
                bodies.get(0).getJSONObject("app").getJSONArray("foreground_dates").toString());
    }

    @Test
    public void failedPostRollsTheStoreBackIncludingTheForegroundDate() throws Exception {
        long now = System.currentTimeMillis() + OFFSET;
        // The arguments are report time, version, foreground date and new-foreground date,
        // matching the getters below. The last report was three days ago at version 2, and status
        // 500 makes the post fail.
        store.saveReportState(now - 3 * DAY, 2, now, now - 3 * DAY);
        status = 500;

        reporter(3).run();

        // The request is still made once, and then each stored field, the foreground date
        // included, is back to what was saved.
        assertEquals(1, paths.size());
        assertEquals(now - 3 * DAY, store.getLastReportTime());
        assertEquals(2, store.getLastReportedVersion());
        assertEquals(now, store.getLastForegroundDate());
        assertEquals(now - 3 * DAY, store.getLastNewForegroundDate());
    }
}
