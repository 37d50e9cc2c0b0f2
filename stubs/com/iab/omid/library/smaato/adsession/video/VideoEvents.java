// Stand-in for the measurement library's video events: records the name of each event it is sent.
package com.iab.omid.library.smaato.adsession.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call only appends its name; the library publishes the event through its ad session.
 */
public final class VideoEvents {

    private final List<String> events = new ArrayList<>();

    public void bufferStart() {
        events.add("bufferStart");
    }

    public void bufferFinish() {
        events.add("bufferFinish");
    }

    public void complete() {
        events.add("complete");
    }

    public void firstQuartile() {
        events.add("firstQuartile");
    }

    public void midpoint() {
        events.add("midpoint");
    }

    public void thirdQuartile() {
        events.add("thirdQuartile");
    }

    public void pause() {
        events.add("pause");
    }

    public void resume() {
        events.add("resume");
    }

    public void skipped() {
        events.add("skipped");
    }

    public List<String> getEvents() {
        return events;
    }
}
