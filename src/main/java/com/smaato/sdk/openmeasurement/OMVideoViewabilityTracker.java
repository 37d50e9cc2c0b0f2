/*
 * Declares video measurement events: buffering, player state, pause and resume, quartile progress,
 * completion, skip and click.
 */
package com.smaato.sdk.openmeasurement;

public interface OMVideoViewabilityTracker {
    void trackBufferStart();

    void trackBufferFinish();

    void trackPlayerStateChange();

    void trackResumed();

    void trackPaused();

    void trackFirstQuartile();

    void trackMidPoint();

    void trackThirdQuartile();

    void trackCompleted();

    void trackSkipped();

    void trackVideoClicked();
}
