/*
 * Declares run, pause and resume, plus an event type that executes and reports start, pause,
 * resume and stop.
 */
package com.smaato.sdk.video.vast.player;

public interface VastVideoPlayerStateMachineProvider {
    void run();

    void pause();

    void resume();

    interface StateMachineEvent {
        void execute();

        void notifyStarted();

        void notifyPaused();

        void notifyResumed();

        void notifyStopped();
    }
}
