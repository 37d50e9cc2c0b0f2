/*
 * addEvent appends events to an in-memory list. takeEvents copies the list and clears it in one
 * synchronized step, so an event added at the same moment lands either in this batch or in the
 * next one, not in both.
 */
package com.safedk.android.analytics;

import com.safedk.android.analytics.events.CaughtCrashEvent;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events that the SafeDK server would receive until they are taken for sending.
 */
public class StatsCollector {
    private static final String TAG = "StatsCollector";
    private static final StatsCollector instance = new StatsCollector();

    /**
     * Held only in memory, so events not yet taken are lost when the process ends.
     */
    private final List<CaughtCrashEvent> events = new ArrayList<CaughtCrashEvent>();

    public static StatsCollector getInstance() {
        return instance;
    }

    public synchronized void addEvent(CaughtCrashEvent event) {
        events.add(event);
        Logger.d(TAG, "event added: " + event);
    }

    public synchronized List<CaughtCrashEvent> takeEvents() {
        List<CaughtCrashEvent> taken = new ArrayList<CaughtCrashEvent>(events);
        events.clear();
        return taken;
    }
}
