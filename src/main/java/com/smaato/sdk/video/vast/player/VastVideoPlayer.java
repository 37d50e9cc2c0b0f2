/*
 * Holds only the player event listener: impression, click, pause and resume, mute toggling, skip,
 * completion, companion shown, error and close.
 */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {

    public interface EventListener {
        void onVideoImpression();

        void onAdClick();

        void onPaused();

        void onResumed();

        void onMute();

        void onUnmute();

        void onSkipped();

        void onComplete();

        void onCompanionShown();

        void onAdError();

        void onClose();
    }
}
