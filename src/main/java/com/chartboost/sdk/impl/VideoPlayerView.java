/*
 * Holds VideoPlayer, the contract for a video surface: load a URI, size the surface, control
 * playback and receive MediaPlayer's prepared, completion and error callbacks.
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;
import android.net.Uri;

public class VideoPlayerView {

    public interface VideoPlayer {
        void setOnCompletionListener(MediaPlayer.OnCompletionListener l);

        void setOnErrorListener(MediaPlayer.OnErrorListener l);

        void setOnPreparedListener(MediaPlayer.OnPreparedListener l);

        void setSurfaceSize(int width, int height);

        void setVideoUri(Uri uri);

        int getDuration();

        boolean isPlaying();

        int getCurrentPosition();

        /**
         * Target position in milliseconds.
         */
        void seekTo(int msec);

        void start();

        void pause();
    }
}
