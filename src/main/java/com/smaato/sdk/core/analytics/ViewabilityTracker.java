/*
 * Declares start, stop and impression calls for a viewability tracker.
 */
package com.smaato.sdk.core.analytics;

public interface ViewabilityTracker {
    void startTracking();

    void stopTracking();

    void trackImpression();
}
