package com.safedk.android.analytics.events;

import org.json.JSONObject;

/**
 * A report of a throwable that SafeDK caught, for the SDK it belongs to.
 */
public class CaughtCrashEvent {
    private final String sdkPackage;
    private final JSONObject report;

    public CaughtCrashEvent(String sdkPackage, JSONObject report) {
        this.sdkPackage = sdkPackage;
        this.report = report;
    }

    public String getSdkPackage() {
        return sdkPackage;
    }

    public JSONObject getReport() {
        return report;
    }

    @Override
    public String toString() {
        // The whole report, stack trace included, goes into every log line that prints the event.
        return "CaughtCrashEvent " + sdkPackage + " " + report;
    }
}
