/*
 * Each call creates a new VideoPlayerView for the given context; none is reused.
 */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public class VideoPlayerViewFactory {

    public VideoPlayerView getVideoPlayerView(Context context) {
        return new VideoPlayerView(context);
    }
}
