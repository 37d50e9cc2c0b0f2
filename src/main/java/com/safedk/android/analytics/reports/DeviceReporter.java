/*
 * Sends a device activity report when the user-shifted day, month or app version has changed since
 * the last report. run reads the last report time, version, foreground dates and pending SDK
 * versions from PrefsStore, then decides which of the three triggers apply. It writes the new
 * state first, then builds a JSON body and POSTs it to the devices endpoint for this device ID. If
 * the POST does not succeed, run writes the old values back so the next run retries; on success it
 * clears the stored SDK versions. Day and month checks use the current time shifted back by a
 * per-user offset from computeRandomDelay.
 */
package com.safedk.android.analytics.reports;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DeviceData;
import com.safedk.android.network.HttpConnection;
import com.safedk.android.utils.JsonUtils;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.PrefsStore;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter implements Runnable {
    private static final String TAG = "SafeDKDevices";

    private static final String DEVICES_PATH = "/api/v1/reports/devices";
    private static final String APP_KEY = "app";
    private static final String VERSION_KEY = "version";
    private static final String VERSION_NAME_KEY = "versionName";
    private static final String DAY_KEY = "day";
    private static final String REPORT_DAY_KEY = "report_day";
    private static final String REPORT_MONTH_KEY = "report_month";
    private static final String REPORT_EVER_KEY = "report_ever";
    private static final String USER_ID_KEY = "user_id";
    private static final String DEBUG_KEY = "debug";
    private static final String DEACTIVATED_TOGGLES_KEY = "deactivatedToggles";
    private static final String AUDIENCE_KEY = "audience";
    private static final String TESTING_KEY = "testing";
    private static final String FROM_STORE_KEY = "from_store";
    private static final String FOREGROUND_DATES_KEY = "foreground_dates";
    private static final String SDK_VERSIONS_KEY = "sdk_versions";

    private final String baseUrl;
    private final String deviceId;
    private final int versionCode;
    private final String versionName;
    private final boolean debug;
    private final String userId;
    private final PrefsStore dataStore;
    private final boolean testing;
    private final boolean fromStore;
    /**
     * When true, run lists today among the foreground dates and stores the current time as the new
     * foreground date.
     */
    private final boolean reportForeground;

    public DeviceReporter(String baseUrl, String deviceId, int versionCode, String versionName, boolean debug, String userId,
                          PrefsStore dataStore, boolean testing, boolean fromStore, boolean reportForeground) {
        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.debug = debug;
        this.fromStore = fromStore;
        this.userId = userId;
        this.dataStore = dataStore;
        this.testing = testing;
        this.reportForeground = reportForeground;
    }

    /**
     * Maps the user ID hash onto 0 to 86399 seconds and returns it negated. Java's % keeps the
     * sign of hashCode, so the second line brings negatives into range: a hash of -100 gives -100,
     * then (-100 + 86400) % 86400 = 86300, and the method returns -86300. The same user ID always
     * yields the same offset.
     */
    public static long computeRandomDelay(String userId) {
        long timeSeconds = userId.hashCode() % 86400;
        timeSeconds = (timeSeconds + 86400) % 86400;
        Logger.d(TAG, "Randomized time interval in seconds: " + timeSeconds);
        return timeSeconds * -1;
    }

    private String formatDate (long time) {
        // Formats as year-month-day in the default time zone; a new formatter is made on each
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(new Date(time));
    }

    /**
     * Compares year and day of year in the default time zone, so two instants a minute apart
     * across local midnight are different days. A zero time is the epoch, so a device that has
     * never reported counts as a new day.
     */
    public static boolean isSameDay(long dateOne, long dateTwo) {
        Calendar calendarA = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarA.setTime(new Date(dateOne));
        calendarB.setTime(new Date(dateTwo));
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
                calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR);
    }

    private boolean reportDevice(boolean reportDay, boolean reportMonth, boolean reportEver, long lastForegroundDate, boolean isForeground, Map<String, String> sdkVersions) {
        JSONObject reportJsonObject = buildReportJson(reportDay, reportMonth, reportEver, lastForegroundDate, isForeground, sdkVersions);
        return postReport(reportJsonObject.toString());
    }

    private JSONObject buildReportJson(boolean reportDay, boolean reportMonth, boolean reportEver, long lastForegroundDate, boolean isForeground, Map<String, String> sdkVersions) {
        JSONObject reportJsonObject = new JSONObject();
        try {
            DeviceData deviceData = SafeDK.getInstance().getDeviceData();

            JSONObject appJson = new JSONObject();

            // debug, report_month and report_ever appear only when true, while report_day is
            // always written.
            if (debug) {
                appJson.put(DEBUG_KEY, debug);
            }
            appJson.put(VERSION_KEY, versionCode);
            appJson.put(VERSION_NAME_KEY, versionName);
            // The day field and the today entry in foreground_dates use the unshifted clock, not
            // the shifted time that run uses for its checks.
            String date = formatDate(System.currentTimeMillis());
            appJson.put(DAY_KEY, date);
            appJson.put(USER_ID_KEY, userId);
            appJson.put(TESTING_KEY, testing);
            appJson.put(AUDIENCE_KEY, deviceData.getAudience());
            appJson.put(FROM_STORE_KEY, fromStore);
            appJson.put(SDK_VERSIONS_KEY, JsonUtils.mapToJson(sdkVersions));
            appJson.put(DEACTIVATED_TOGGLES_KEY, SafeDK.getInstance().getDeactivatedToggles());
            appJson.put(REPORT_DAY_KEY, reportDay);
            if (reportMonth) {
                appJson.put(REPORT_MONTH_KEY, reportMonth);
            }
            if (reportEver) {
                appJson.put(REPORT_EVER_KEY, reportEver);
            }
            // foreground_dates lists today first when the app is in the foreground, then the
            // stored foreground date, where zero means none is stored; the array is left out when
            // both are absent.
            if (isForeground || lastForegroundDate != 0) {
                List<String> datesList = new ArrayList<String>();
                if (isForeground) {
                    datesList.add(date);
                }
                if (lastForegroundDate != 0) {
                    datesList.add(formatDate(lastForegroundDate));
                }

                JSONArray datesJson = new JSONArray(datesList);
                appJson.put(FOREGROUND_DATES_KEY, datesJson);
            }

            // Put last, so a JSONException in any field above leaves the returned object without
            // an app entry, and an empty {} body is posted.
            reportJsonObject.put(APP_KEY, appJson);

        } catch (JSONException e) {
            Logger.e(TAG, "Failed to build data for device reportDevice", e);
        }
        return reportJsonObject;
    }

    /**
     * Month and year must both match, so the same month in different years counts as a new month.
     */
    private boolean isSameMonth(long dateOne, long dateTwo) {
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTime(new Date(dateOne));

        Calendar calendarB = Calendar.getInstance();
        calendarB.setTime(new Date(dateTwo));

        return calendarA.get(Calendar.MONTH) == calendarB.get(Calendar.MONTH) &&
                calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR);
    }

    private boolean postReport(String jsonString) {

        boolean ok = false;
        try {
            String reportUrl = baseUrl + DEVICES_PATH + "/" + deviceId;
            URL url = new URL(reportUrl);

            Logger.d(TAG, "data to report: " + jsonString);

            HttpConnection con = new HttpConnection((HttpURLConnection) url.openConnection());
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            // The length is the UTF-8 byte count, which differs from the character count once the
            // JSON holds non-ASCII text.
            con.setRequestProperty("Content-Length", "" + jsonString.getBytes(StandardCharsets.UTF_8).length);
            con.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(con.getOutputStream(), StandardCharsets.UTF_8);
            wr.write(jsonString);
            wr.flush();
            wr.close();

            int responseCode = con.getResponseCode();

            // Any code below 300 counts as success; every other code, and any exception, leaves ok
            // false, which makes run roll back.
            if (responseCode < 300) {
                ok = true;
            }

        } catch (MalformedURLException e) {
            Logger.e(TAG, "Failed to reportDevice device", e);
        } catch (ProtocolException e) {
            Logger.e(TAG, "Failed to reportDevice device", e);
        } catch (IOException e) {
            Logger.e(TAG, "Failed to reportDevice device", e);
        } catch (Throwable e) {
            // Unexpected throwables are also forwarded to a fresh ErrorReporter, not only logged.
            Logger.e(TAG, "Failed to reportDevice device", e);
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.reportException(e);
        }

        return ok;
    }

    @Override
    public void run() {
        try {
            StartTimeStats.getInstance().markStart("com.safedk");
            //Previous date of device report
            long lastTimeReported = dataStore.getLastReportTime();
            //Current time shifted by a per-user offset
            long curTime = System.currentTimeMillis();
            // The offset is in seconds and negative, so curTime moves back by up to a day, giving
            // each user their own rollover instant for the day and month checks.
            curTime += computeRandomDelay(userId) * 1000;
            //Previous app version
            int previousAppVersion = dataStore.getLastReportedVersion();
            //true if this device should report itself on 1st activation of day, false otherwise.
            boolean reportDay = (SafeDK.getInstance().isDailyReportDisabled() == false) && (!isSameDay(curTime, lastTimeReported));
            //true if this device should report itself on 1st activation of month, false otherwise.
            boolean reportMonth = (!isSameMonth(curTime, lastTimeReported));
            //true if this device should report itself on 1st activation of new version, false otherwise.
            boolean reportEver = lastTimeReported == 0 || versionCode > previousAppVersion;
            // Zero means no foreground date is stored.
            long lastForegroundDate = dataStore.getLastForegroundDate();
            // Keeps the stored value for the rollback, because lastForegroundDate may be zeroed
            // below before reporting.
            long storedForegroundDate = lastForegroundDate;
            long lastNewForegroundDate = dataStore.getLastNewForegroundDate();
            Map<String,String> sdkVersions = dataStore.getSdkVersions();

            //Report only if first time this day, month or version
            if (reportDay || reportMonth || reportEver) {
                if (reportDay) {
                    Logger.d(TAG, "Device active for the 1st time today. Reporting.");
                }
                if (reportMonth) {
                    Logger.d(TAG, "Device active for the 1st time this month. Reporting.");
                }
                if (reportEver) {
                    Logger.d(TAG, "First time ever device is active for this version. Reporting.");
                }

                // State is saved before the POST, with the stored foreground date set to 0 and the
                // new foreground date set to this value, which stays 0 when foreground reporting
                // is off.
                long foregroundDateToReport = 0l;
                if (reportForeground) {
                    // Today is already added when isForeground is true, so dropping the stored
                    // date from the report keeps it from being listed twice. A rollback restores
                    // the stored date.
                    if (isSameDay(lastForegroundDate, curTime)) {
                        lastForegroundDate = 0l;
                        Logger.d(TAG, "lastTimeToReport and today isForeground to report are the same. Drop last time to report");
                    }
                    // The shifted current time becomes the stored new foreground date.
                    foregroundDateToReport = curTime;
                }

                //Update preferences
                dataStore.saveReportState(curTime,versionCode,0l,foregroundDateToReport);

                //Report
                if (reportDevice(reportDay, reportMonth, reportEver, lastForegroundDate, reportForeground, sdkVersions)) {
                    Logger.d(TAG, "Successfully reported");
                    // The stored SDK versions were sent in this report, so they are cleared only
                    // after the server accepted it.
                    if (sdkVersions.size() > 0) {
                        dataStore.clearSdkVersions();
                    }
                } else {
                    //If we didn't manage to post the report to server, rollback shared preferences to previous state
                    //so the next run will try again.
                    Logger.d(TAG, "Failed to reportDevice activity to server. Try again next time. Rolling back SharedPreferences");
                    // Arguments follow the same order as the save before the POST: last report
                    // time, version, foreground date and new foreground date, all restored from
                    // the values read at the start of run.
                    dataStore.saveReportState(lastTimeReported,previousAppVersion,storedForegroundDate,lastNewForegroundDate);
                }
            }

        } catch (Throwable e) {
            // Any failure in run, including from the stores or the report building, is sent to a
            // fresh ErrorReporter instead of being thrown.
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.reportException(e);
        }
    }

}
