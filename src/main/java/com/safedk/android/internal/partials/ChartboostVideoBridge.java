/*
 * Wraps two MediaPlayer calls. Each logs a fixed line, then calls the given player unchanged, so
 * behaviour and exceptions match a direct call.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.utils.Logger;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The media player calls that SafeDK's instrumentation routes out of the Chartboost SDK.
 */
public class ChartboostVideoBridge {

    public static void MediaPlayerSetDataSource(MediaPlayer player, FileDescriptor descriptor) throws IOException {
        Logger.d("Chartboost|SafeDK: Call> Landroid/media/MediaPlayer;->setDataSource(Ljava/io/FileDescriptor;)V");
        // The player must be in the idle state; otherwise setDataSource throws
        // IllegalStateException.
        player.setDataSource(descriptor);
    }

    public static void MediaPlayerStart(MediaPlayer player) {
        Logger.d("Chartboost|SafeDK: Call> Landroid/media/MediaPlayer;->start()V");
        player.start();
    }
}
