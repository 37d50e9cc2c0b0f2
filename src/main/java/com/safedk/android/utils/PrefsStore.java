/*
 * Uses two SharedPreferences files. One holds four report-state values written together; the other
 * maps keys to SDK versions, read back as strings and wiped as a whole. Every getter returns 0
 * when nothing has been saved yet.
 */
package com.safedk.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SafeDK's report state, kept in SharedPreferences: the last device report and the SDK versions
 * not yet reported.
 */
public class PrefsStore {
    private static final String PREFS_NAME = "SafeDKPrefs";
    private static final String SDK_VERSIONS_PREFS_NAME = "SafeDKSdkVersions";
    private static final String LAST_REPORT_TIME_KEY = "lastReportTime";
    private static final String LAST_REPORTED_VERSION_KEY = "lastReportedVersion";
    private static final String LAST_FOREGROUND_DATE_KEY = "lastForegroundDate";
    private static final String LAST_NEW_FOREGROUND_DATE_KEY = "lastNewForegroundDate";

    private final SharedPreferences prefs;
    private final SharedPreferences sdkVersions;

    public PrefsStore(Context context) {
        // MODE_PRIVATE keeps both files readable only by this app.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sdkVersions = context.getSharedPreferences(SDK_VERSIONS_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public long getLastReportTime() {
        // 0 means no report state has been saved.
        return prefs.getLong(LAST_REPORT_TIME_KEY, 0);
    }

    public int getLastReportedVersion() {
        return prefs.getInt(LAST_REPORTED_VERSION_KEY, 0);
    }

    public long getLastForegroundDate() {
        return prefs.getLong(LAST_FOREGROUND_DATE_KEY, 0);
    }

    public long getLastNewForegroundDate() {
        return prefs.getLong(LAST_NEW_FOREGROUND_DATE_KEY, 0);
    }

    public Map<String, String> getSdkVersions() {
        Map<String, String> versions = new HashMap<String, String>();
        // Values of any stored type become strings, for example int 7 becomes "7". The result is a
        // new map, so editing it leaves the preferences unchanged.
        for (Map.Entry<String, ?> entry : sdkVersions.getAll().entrySet()) {
            versions.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return versions;
    }

    public void saveReportState(long lastReportTime, int version, long lastForegroundDate, long lastNewForegroundDate) {
        // A single edit writes all four values together. apply updates memory at once and writes
        // to disk in the background.
        prefs.edit()
                .putLong(LAST_REPORT_TIME_KEY, lastReportTime)
                .putInt(LAST_REPORTED_VERSION_KEY, version)
                .putLong(LAST_FOREGROUND_DATE_KEY, lastForegroundDate)
                .putLong(LAST_NEW_FOREGROUND_DATE_KEY, lastNewForegroundDate)
                .apply();
    }

    public void clearSdkVersions() {
        // Clears only the versions file; the report state is untouched.
        sdkVersions.edit().clear().apply();
    }
}
