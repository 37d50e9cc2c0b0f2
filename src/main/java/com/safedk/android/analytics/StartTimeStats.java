/*
 * startMeasure opens a timing under a signature. stopMeasure closes it and adds the elapsed
 * nanoseconds to the owning package's total, which getSdkTime returns. markStart separately
 * records the wall-clock time of each package's first start. Every method synchronizes on the
 * singleton.
 */
package com.safedk.android.analytics;

import android.os.SystemClock;

import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Times each instrumented body from startMeasure to stopMeasure and adds the time to its SDK.
 */
public class StartTimeStats {
    private static final String TAG = "StartTimeStats";
    private static final StartTimeStats instance = new StartTimeStats();

    /**
     * Both open-timing maps are keyed by signature, so a second startMeasure before its stop
     * restarts that timing.
     */
    private final Map<String, String> openPackages = new HashMap<>();
    private final Map<String, Long> openStarts = new HashMap<>();
    private final Map<String, Long> sdkTimes = new HashMap<>();
    private final Map<String, Long> sdkStarts = new HashMap<>();

    public static StartTimeStats getInstance() {
        return instance;
    }

    public synchronized void startMeasure(String sdkPackage, String signature) {
        openPackages.put(signature, sdkPackage);
        openStarts.put(signature, SystemClock.elapsedRealtimeNanos());
    }

    public synchronized void stopMeasure(String signature) {
        Long start = openStarts.remove(signature);
        String sdkPackage = openPackages.remove(signature);
        // A stop with no matching start is ignored.
        if (start == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtimeNanos() - start;
        // Totals add up; for example, 300 ns and then 200 ns gives 500.
        sdkTimes.merge(sdkPackage, elapsed, Long::sum);
        Logger.d(TAG, sdkPackage + " " + signature + " took " + elapsed + " ns");
    }

    public synchronized void markStart(String sdkPackage) {
        // putIfAbsent keeps only the first time, so later calls neither overwrite it nor log.
        if (sdkStarts.putIfAbsent(sdkPackage, System.currentTimeMillis()) == null) {
            Logger.d(TAG, sdkPackage + " started");
        }
    }

    public synchronized long getSdkTime(String sdkPackage) {
        Long time = sdkTimes.get(sdkPackage);
        // An unmeasured package reports 0.
        return time == null ? 0 : time;
    }
}
