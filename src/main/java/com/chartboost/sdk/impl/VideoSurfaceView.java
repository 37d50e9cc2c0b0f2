/*
 * Plays a local video file into an Android SurfaceView through a MediaPlayer, and sizes the view
 * to keep the video's aspect ratio. A player is only opened once both a video URI and a surface
 * holder exist, so setVideoUri and surfaceCreated each call openVideo and whichever arrives second
 * does the work. Two state fields drive playback: playbackState tracks what the MediaPlayer has
 * actually reached, and targetState tracks what callers asked for. A start or seek requested
 * before preparation is therefore held back and applied later in onPrepared or surfaceChanged.
 * Destroying the surface releases the player, and MediaPlayer callbacks are passed on to optional
 * listeners.
 */
package com.chartboost.sdk.impl;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.chartboost.sdk.Libraries.CBLogging;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.ChartboostFilesBridge;
import com.safedk.android.internal.partials.ChartboostVideoBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

// Each entry point logs and times itself through SafeDK and only runs its *Internal body while the SDK is enabled.
public class VideoSurfaceView extends SurfaceView implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, VideoPlayerView.VideoPlayer {
    /**
     * Playback states shared by playbackState and targetState; ERROR is negative and IDLE is zero,
     * so fresh fields start out idle.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PREPARING = 1;
    private static final String TAG = "VideoSurfaceView";
    /**
     * The state the MediaPlayer has actually reached, set only from this class's own calls and
     * callbacks; isInPlaybackStateInternal reads it to decide whether player calls are allowed.
     */
    private int playbackState = STATE_IDLE;
    /**
     * Cached duration in milliseconds, with -1 meaning not yet known; getDurationInternal fills it
     * and openVideoInternal resets it for each new player.
     */
    private int videoDuration;
    /**
     * A seek position in milliseconds held until the player is prepared; 0 means nothing is
     * pending, so a request to seek to exactly 0 before preparation is not remembered.
     */
    private int seekPosition;
    private Uri videoUri;
    /**
     * Video dimensions as reported by the MediaPlayer; 0 until preparation or a size-change
     * callback supplies them.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Surface dimensions from the last surfaceChanged callback; playback is deferred until these
     * match the video dimensions.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private SurfaceHolder surfaceHolder = null;
    private MediaPlayer mediaPlayer = null;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnErrorListener errorListener;
    /**
     * The state callers asked for. It survives a player rebuild in openVideoInternal, so a start()
     * made before the video opens still takes effect after preparation.
     */
    private int targetState = STATE_IDLE;

    public VideoSurfaceView(Context context) {
        // logConstruction runs as the argument to the private constructor, so its log line and
        // StartTimeStats lookup happen before the superclass constructor; the measurement is
        // stopped only after the whole chain returns.
        this(context, logConstruction());
        StartTimeStats.getInstance().stopMeasure("Lcom/chartboost/sdk/impl/l1;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Exists only so that logging can happen inside the this(...) call, where no statements are
     * allowed before the delegation.
     */
    private static StartTimeStats logConstruction() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    private VideoSurfaceView(Context context, StartTimeStats stats) {
        super(context);
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;-><init>(Landroid/content/Context;)V");
        // When the SDK is disabled, the constructor returns before initSurface, so no holder
        // callback is registered and surface events never reach this view.
        if (!DexBridge.startMeasureIfSDKEnabled("com.chartboost|Lcom/chartboost/sdk/impl/l1;-><init>(Landroid/content/Context;)V")) {
            return;
        }
        initSurface();
    }

    /**
     * Ignores a null intent instead of broadcasting it; the context must be non-null.
     */
    public static void sendBroadcastSafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->sendBroadcast(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.sendBroadcast(intent);
    }

    /**
     * For a null intent, returns the object supplied by DexBridge instead of calling putExtra;
     * otherwise returns the result of putExtra.
     */
    public static Intent putExtraSafely(Intent intent, String name, String value) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.putExtra(name, value);
    }

    private void releasePlayer(boolean clearTargetState) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Z)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a(Z)V");
        releasePlayerInternal(clearTargetState);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Z)V");
    }

    /**
     * Does nothing when no player exists, so calling it twice is harmless. clearTargetState is
     * false when reopening, which keeps a pending start request, and true when the surface goes
     * away.
     */
    private void releasePlayerInternal(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // The player is reset before release and the field is nulled afterwards, so no later
            // call can reach a released player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playbackState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    private void initSurface() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->f()V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->f()V");
        initSurfaceInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->f()V");
    }

    @SuppressWarnings("deprecation")
    private void initSurfaceInternal() {
        videoWidth = 0;
        videoHeight = 0;
        getHolder().addCallback(this);
        // Uses the deprecated push-buffers surface type, which the suppressed warning covers.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        playbackState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    private boolean isInPlaybackState() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->g()Z");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->g()Z");
        boolean result = isInPlaybackStateInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->g()Z");
        return result;
    }

    private boolean isInPlaybackStateInternal() {
        // True only for PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED with a live player. Every
        // getter and control below checks this before touching the MediaPlayer, because IDLE,
        // PREPARING and ERROR players may not be queried or started.
        return (mediaPlayer != null && playbackState != STATE_ERROR && playbackState != STATE_IDLE && playbackState != STATE_PREPARING);
    }

    private void openVideo() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->h()V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->h()V");
        openVideoInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->h()V");
    }

    @SuppressWarnings("deprecation")
    private void openVideoInternal() {
        // Returns silently until both inputs exist. This is expected the first time it is called
        // from either setVideoUriWithHeadersInternal or surfaceCreatedInternal.
        if ((videoUri == null) || (surfaceHolder == null)) {
            return;
        }
        // Sends a pause command as a broadcast with the music-service command action before the
        // video's own audio starts.
        final Intent intent = new Intent("com.android.music.musicservicecommand");
        putExtraSafely(intent, "command", "pause");
        sendBroadcastSafely(getContext(), intent);
        // we shouldn't clear the target state, because somebody might have
        // called start() previously
        releasePlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            // Every listener is set before prepareAsync, so no prepare, size, error or completion
            // callback can be missed.
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Clears the duration cached for the previous player.
            videoDuration = -1;
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // The URI's string form is used directly as a file-system path. The stream is closed
            // at the end of this block, after the data source has been set from its descriptor and
            // before prepareAsync runs.
            try (FileInputStream stream = ChartboostFilesBridge.fileInputStreamCtor(new File(videoUri.toString()))) {
                ChartboostVideoBridge.MediaPlayerSetDataSource(mediaPlayer, ChartboostFilesBridge.fileInputStreamGetFD(stream));
            }
            // Preparation runs asynchronously, and onPrepared later moves the state from PREPARING
            // to PREPARED. Both states are set after the call, so a failure above never leaves
            // PREPARING behind.
            mediaPlayer.prepareAsync();
            playbackState = STATE_PREPARING;
        } catch (final IOException ex) {
            CBLogging.c(TAG, "Unable to open content: " + videoUri, ex);
            playbackState = STATE_ERROR;
            targetState = STATE_ERROR;
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (final IllegalArgumentException ex) {
            CBLogging.c(TAG, "Unable to open content: " + videoUri, ex);
            playbackState = STATE_ERROR;
            targetState = STATE_ERROR;
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onBufferingUpdate(Landroid/media/MediaPlayer;I)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->onBufferingUpdate(Landroid/media/MediaPlayer;I)V");
        onBufferingUpdateInternal(mp, percent);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onBufferingUpdate(Landroid/media/MediaPlayer;I)V");
    }

    public void onBufferingUpdateInternal(final MediaPlayer mp, final int percent) {

    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onCompletion(Landroid/media/MediaPlayer;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->onCompletion(Landroid/media/MediaPlayer;)V");
        onCompletionInternal(mp);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onCompletion(Landroid/media/MediaPlayer;)V");
    }

    /**
     * Sets targetState to PLAYBACK_COMPLETED so that later surface changes do not restart the
     * video.
     */
    public void onCompletionInternal(final MediaPlayer mp) {
        targetState = STATE_PLAYBACK_COMPLETED;
        // The completion listener is only notified on the first transition into
        // PLAYBACK_COMPLETED, so repeated completion callbacks do not notify twice.
        if (playbackState != STATE_PLAYBACK_COMPLETED) {
            playbackState = STATE_PLAYBACK_COMPLETED;
            if (completionListener != null) {
                // Passes the mediaPlayer field rather than the mp argument to the listener; this
                // class always creates mediaPlayer itself.
                completionListener.onCompletion(mediaPlayer);
            }
        }
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onError(Landroid/media/MediaPlayer;II)Z");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->onError(Landroid/media/MediaPlayer;II)Z");
        boolean handled = onErrorInternal(mp, what, extra);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onError(Landroid/media/MediaPlayer;II)Z");
        return handled;
    }

    /**
     * Puts both states into ERROR, so isInPlaybackState becomes false and start, seek and the
     * getters stop using the player until a new video is opened.
     */
    public boolean onErrorInternal(final MediaPlayer mp, final int what, final int extra) {
        CBLogging.a(TAG, "Error: " + what + "," + extra);
        playbackState = STATE_ERROR;
        targetState = STATE_ERROR;
        if (errorListener != null) {
            // The listener's answer is not used for the return value; it is only called for its
            // side effects.
            if (errorListener.onError(mediaPlayer, what, extra)) {
                return true;
            }
        }

        // Reports the error as handled in every case. By MediaPlayer's contract, returning true
        // means the player will not also call onCompletion after the error.
        return true;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onMeasure(II)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            // With the SDK disabled, the standard measurement runs and is then overridden to zero,
            // so the view takes up no space.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(0, 0);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->onMeasure(II)V");
        onMeasureInternal(widthMeasureSpec, heightMeasureSpec);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onMeasure(II)V");
    }

    protected void onMeasureInternal(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Passes a default of 0, so an UNSPECIFIED spec yields 0, while AT_MOST or EXACTLY yield
        // the size from the spec.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        // Aspect fitting runs only after the player has reported real dimensions; before that the
        // view just fills the space it is offered.
        if ((videoWidth > 0) && (videoHeight > 0)) {
            // fittedHeight must be computed from the unfitted width before width is overwritten.
            // For example, with a 1080x1920 space and a 1280x720 video: fittedHeight = min(1920,
            // round(1080*0.5625)=608) = 608, width = min(1080, round(1920*1.778)=3413) = 1080,
            // giving 1080x608.
            final int fittedHeight = Math.min(height, Math.round(width * ((float) videoHeight / videoWidth)));
            width = Math.min(width, Math.round(height * ((float) videoWidth / videoHeight)));
            height = fittedHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onPrepared(Landroid/media/MediaPlayer;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->onPrepared(Landroid/media/MediaPlayer;)V");
        onPreparedInternal(mp);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onPrepared(Landroid/media/MediaPlayer;)V");
    }

    /**
     * The prepared listener is called before any pending seek or start, so it sees the player in
     * PREPARED state at position zero.
     */
    public void onPreparedInternal(final MediaPlayer mp) {
        playbackState = STATE_PREPARED;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        if (preparedListener != null) {
            preparedListener.onPrepared(mediaPlayer);
        }
        // A seek requested before preparation now goes through, since PREPARED counts as a
        // playback state, and seekToInternal clears seekPosition.
        if (seekPosition != 0) {
            seekTo(seekPosition);
        }
        // A zero dimension, such as a stream with no video track, never matches a surface size, so
        // playback starts here directly if it was requested.
        if ((videoWidth == 0) || (videoHeight == 0)) {
            if (targetState == STATE_PLAYING) {
                start();
            }
            return;
        }

        // Asks the surface to take the video's exact size. If the surface already has that size,
        // playback can start now. Otherwise starting waits for surfaceChangedInternal to report
        // matching dimensions.
        getHolder().setFixedSize(videoWidth, videoHeight);
        if ((surfaceWidth == videoWidth) && (surfaceHeight == videoHeight)) {
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int width,
                                   final int height) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->onVideoSizeChanged(Landroid/media/MediaPlayer;II)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->onVideoSizeChanged(Landroid/media/MediaPlayer;II)V");
        onVideoSizeChangedInternal(mp, width, height);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->onVideoSizeChanged(Landroid/media/MediaPlayer;II)V");
    }

    public void onVideoSizeChangedInternal(final MediaPlayer mp, final int width,
                                           final int height) {
        // Reads the size from the player instead of using the width and height arguments.
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        // A zero size is not pushed to the holder, so the surface keeps its last fixed size.
        if ((videoWidth != 0) && (videoHeight != 0)) {
            getHolder().setFixedSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnCompletionListener;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnCompletionListener;)V");
        setOnCompletionListenerInternal(l);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnCompletionListener;)V");
    }

    public void setOnCompletionListenerInternal(final MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener l) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnErrorListener;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnErrorListener;)V");
        setOnErrorListenerInternal(l);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnErrorListener;)V");
    }

    public void setOnErrorListenerInternal(final MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnPreparedListener;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnPreparedListener;)V");
        setOnPreparedListenerInternal(l);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Landroid/media/MediaPlayer$OnPreparedListener;)V");
    }

    public void setOnPreparedListenerInternal(final MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setSurfaceSize(final int width, final int height) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(II)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a(II)V");
        setSurfaceSizeInternal(width, height);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(II)V");
    }

    public void setSurfaceSizeInternal(final int width, final int height) {

    }

    @Override
    public void setVideoUri(final Uri uri) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;)V");
        setVideoUriInternal(uri);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;)V");
    }

    /**
     * Opens the URI with no headers map.
     */
    public void setVideoUriInternal(final Uri uri) {
        setVideoUriWithHeaders(uri, null);
    }

    public void setVideoUriWithHeaders(final Uri uri, final Map<String, String> headers) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;Ljava/util/Map;)V");
        setVideoUriWithHeadersInternal(uri, headers);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(Landroid/net/Uri;Ljava/util/Map;)V");
    }

    public void setVideoUriWithHeadersInternal(final Uri uri, final Map<String, String> headers) {
        videoUri = uri;
        // A new video discards any seek that was pending for the previous one.
        seekPosition = 0;
        // Tries to open right away, which only succeeds if the surface already exists; then asks
        // for a fresh layout so onMeasure can refit to the new video.
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public int getDuration() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->b()I");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return 0;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->b()I");
        int duration = getDurationInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->b()I");
        return duration;
    }

    /**
     * Returns -1 whenever no prepared player exists, and clears the cache as well. Once prepared,
     * the first positive duration is cached, so later calls skip the MediaPlayer query.
     */
    public int getDurationInternal() {
        if (isInPlaybackState()) {
            // A cached 0 or negative value is never trusted, so the player is asked again each
            // time until it reports a positive duration.
            if (videoDuration > 0) {
                return videoDuration;
            }

            videoDuration = mediaPlayer.getDuration();
            return videoDuration;
        }

        videoDuration = -1;
        return videoDuration;
    }

    @Override
    public boolean isPlaying() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->c()Z");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->c()Z");
        boolean playing = isPlayingInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->c()Z");
        return playing;
    }

    /**
     * Short-circuits, so mediaPlayer.isPlaying is never called on a missing or unprepared player.
     */
    public boolean isPlayingInternal() {
        return (isInPlaybackState() && mediaPlayer.isPlaying());
    }

    @Override
    public int getCurrentPosition() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->d()I");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return 0;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->d()I");
        int position = getCurrentPositionInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->d()I");
        return position;
    }

    /**
     * Reports 0 instead of querying the player before it is prepared or after an error.
     */
    public int getCurrentPositionInternal() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }

        return 0;
    }

    @Override
    public void seekTo(final int msec) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a(I)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a(I)V");
        seekToInternal(msec);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a(I)V");
    }

    /**
     * With a prepared player, seeks immediately and clears any pending position. Otherwise the
     * position is stored and applied in onPreparedInternal or surfaceChangedInternal. For example,
     * seekTo(5000) while PREPARING sets seekPosition to 5000, and onPrepared later calls
     * seekTo(5000).
     */
    public void seekToInternal(final int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekPosition = 0;
        } else {
            seekPosition = msec;
        }
    }

    @Override
    public void start() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->a()V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->a()V");
        startInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->a()V");
    }

    /**
     * Starts at once only if the player is prepared. targetState becomes PLAYING either way, so
     * onPrepared or surfaceChanged will start playback later.
     */
    public void startInternal() {
        if (isInPlaybackState()) {
            ChartboostVideoBridge.MediaPlayerStart(mediaPlayer);
            playbackState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->e()V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost", "Lcom/chartboost/sdk/impl/l1;->e()V");
        pauseInternal();
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->e()V");
    }

    /**
     * Only a player that is actually playing is paused, so a prepared or completed player keeps
     * its state. targetState still becomes PAUSED, which cancels a start that was waiting on
     * preparation or surface size.
     */
    public void pauseInternal() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playbackState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format,
                               final int w, final int h) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->surfaceChanged(Landroid/view/SurfaceHolder;III)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->surfaceChanged(Landroid/view/SurfaceHolder;III)V");
        surfaceChangedInternal(holder, format, w, h);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->surfaceChanged(Landroid/view/SurfaceHolder;III)V");
    }

    /**
     * Starts playback once the surface reaches the video's exact dimensions, if a start was
     * requested and a player exists. This completes the deferred start that onPreparedInternal
     * leaves when the sizes differ.
     */
    public void surfaceChangedInternal(final SurfaceHolder holder, final int format,
                                       final int w, final int h) {
        surfaceWidth = w;
        surfaceHeight = h;
        final boolean isValidState = targetState == STATE_PLAYING;
        final boolean hasValidSize = (videoWidth == w) && (videoHeight == h);
        // A player that is still PREPARING can pass these checks; start and seekTo then only
        // record their requests, because isInPlaybackState is still false.
        if ((mediaPlayer != null) && isValidState && hasValidSize) {
            if (seekPosition != 0) {
                seekTo(seekPosition);
            }
            start();
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->surfaceCreated(Landroid/view/SurfaceHolder;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->surfaceCreated(Landroid/view/SurfaceHolder;)V");
        surfaceCreatedInternal(holder);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->surfaceCreated(Landroid/view/SurfaceHolder;)V");
    }

    /**
     * Stores the holder first so that openVideo finds it; if a URI was set earlier, this is where
     * the player is actually created.
     */
    public void surfaceCreatedInternal(final SurfaceHolder holder) {
        surfaceHolder = holder;
        openVideo();
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        Logger.d("Chartboost|SafeDK: Execution> Lcom/chartboost/sdk/impl/l1;->surfaceDestroyed(Landroid/view/SurfaceHolder;)V");
        if (!DexBridge.isSDKEnabled("com.chartboost")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.chartboost",
                "Lcom/chartboost/sdk/impl/l1;->surfaceDestroyed(Landroid/view/SurfaceHolder;)V");
        surfaceDestroyedInternal(holder);
        instance.stopMeasure("Lcom/chartboost/sdk/impl/l1;->surfaceDestroyed(Landroid/view/SurfaceHolder;)V");
    }

    /**
     * The holder is cleared before release so that no open attempt reuses the destroyed surface.
     * Passing true drops any start request, so a recreated surface reopens the video without
     * playing it.
     */
    public void surfaceDestroyedInternal(final SurfaceHolder holder) {
        surfaceHolder = null;
        releasePlayer(true);
    }
}
