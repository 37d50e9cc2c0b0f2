/*
 * reportException builds a JSON report from the throwable, its top stack frame and the package
 * parameters, then queues it with StatsCollector under the SafeDK package. Any failure while
 * building is caught and logged rather than passed to the caller. The protected helpers let a
 * subclass change how the frame is chosen and which parameters are merged.
 */
package com.safedk.android.analytics.reports;

import android.content.Context;
import android.util.Log;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StatsCollector;
import com.safedk.android.analytics.events.CaughtCrashEvent;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.SdksMapping;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns a throwable that SafeDK caught into a crash report and queues it as a caught-crash event.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    protected static final String SAFEDK_PACKAGE = "com.safedk";

    /**
     * Taken from SafeDK when the reporter is created. If start has not run it is null; buildParams
     * then throws, and reportException logs the failure instead of queueing.
     */
    protected Context context;

    public ErrorReporter() {
        context = SafeDK.getInstance().getApplicationContext();
    }

    public void reportException(Throwable throwable) {
        try {
            JSONObject report = buildCrashReport(throwable, findInterruptedFrame(throwable), buildParams(SAFEDK_PACKAGE), true);
            StatsCollector.getInstance().addEvent(new CaughtCrashEvent(SAFEDK_PACKAGE, report));
        } catch (Throwable e) {
            Logger.e(TAG, "Failed to report exception", e);
        }
    }

    protected JSONObject buildCrashReport(Throwable throwable, StackFrameInfo interruptedFrameInfo, JSONObject params, boolean handled)
            throws JSONException {
        JSONObject report = new JSONObject();
        report.put("exception", throwable.getClass().getName());
        // A null message makes JSONObject drop the key, so "message" is absent for throwables
        // without one.
        report.put("message", throwable.getMessage());
        report.put("stacktrace", Log.getStackTraceString(throwable));
        report.put("handled", handled);
        // Wall-clock time in milliseconds.
        report.put("timestamp", System.currentTimeMillis());
        // Without frame info the report simply has no "interrupted_frame" key.
        if (interruptedFrameInfo != null) {
            StackTraceElement element = interruptedFrameInfo.getStackTraceElement();
            JSONObject frame = new JSONObject();
            frame.put("class", element.getClassName());
            frame.put("method", element.getMethodName());
            // getFileName can be null, in which case "file" is omitted.
            frame.put("file", element.getFileName());
            // Negative when the line is unknown.
            frame.put("line", element.getLineNumber());
            frame.put("source", interruptedFrameInfo.getSource());
            frame.put("value", interruptedFrameInfo.getValue());
            report.put("interrupted_frame", frame);
        }
        // Parameters are merged last, so a parameter with the same name overrides a report field.
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            report.put(key, params.get(key));
        }
        return report;
    }

    protected StackFrameInfo findInterruptedFrame(Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // An empty stack trace yields no frame.
        if (trace.length == 0) {
            return null;
        }
        // Element 0 is the innermost frame, where the throwable was created.
        return new StackFrameInfo(trace[0]);
    }

    protected JSONObject buildParams(String sdkPackage) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("sdk_package", sdkPackage);
        // null when the settings have no mapping for the package; the key is then left out.
        params.put("sdk_uuid", SdksMapping.getSdkUUIDByPackage(sdkPackage));
        params.put("app_package", context.getPackageName());
        return params;
    }
}
