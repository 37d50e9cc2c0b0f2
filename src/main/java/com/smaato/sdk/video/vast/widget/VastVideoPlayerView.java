/*
 * Hosts a video ad's player, icon and companion views and lets callers hide the player, show the
 * companion and toggle a progress spinner. Every public entry point first logs itself and checks
 * DexBridge.isSDKEnabled. Only when it is enabled does the real work run, wrapped in a
 * StartTimeStats startMeasure and stopMeasure pair. When it is disabled, void methods do nothing,
 * getters return a DexBridge placeholder and onMeasure reports a 0 by 0 size. The constructor
 * inflates a layout, injects the player factory and caches the three child views in fields that
 * later methods read. Visual changes travel from a public method to its Internal method, then to a
 * Threads.runOnUi lambda, a static OnUiThread helper, a private wrapper and a final Internal
 * method, with the enabled check repeated at each wrapper.
 */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.ui.ProgressView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.diinjection.Inject;
import com.smaato.sdk.video.R;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class VastVideoPlayerView extends AdContentView {

    /**
     * Filled by AndroidsInjector.inject in the constructor and read only there, right after
     * injection, to build the player view.
     */
    @Inject
    private VideoPlayerViewFactory playerViewFactory;

    /**
     * Set in the constructor and read by the hide path and getVideoPlayerView. It stays null if
     * the constructor returned early because startMeasureIfSDKEnabled gave false.
     */
    private VideoPlayerView playerView;
    /**
     * Looked up by id in the inflated layout and handed out as is by getIconView. It stays null
     * when construction stops before the lookup.
     */
    private VastElementView iconView;
    /**
     * Made visible and focused by showCompanionViewInternal, so it has to be found in the inflated
     * layout before showCompanion's UI work runs.
     */
    private VastElementView companionView;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the SDK disabled the view measures as 0 by 0, so it takes no space in its parent
        // even while attached; otherwise AdContentView's normal measuring applies.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    public VastVideoPlayerView(Context context) {
        // logConstructorStart is evaluated as an argument, so its log line runs before the private
        // constructor. The stopMeasure afterwards closes the measurement that the private
        // constructor opens through startMeasureIfSDKEnabled.
        this(context, logConstructorStart());
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;-><init>(Landroid/content/Context;)V");
    }

    // Logs the construction before delegating, since this(...) has to be the first statement.
    private static StartTimeStats logConstructorStart() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    private VastVideoPlayerView(Context context, StartTimeStats stats) {
        super(context);
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;-><init>(Landroid/content/Context;)V");
        // When this returns false nothing is injected, inflated or looked up, so all four fields
        // remain null for the life of the view.
        if (!DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;-><init>(Landroid/content/Context;)V")) {
            return;
        }
        // Injection has to come before playerViewFactory is used two lines below; without it the
        // factory field is still null.
        AndroidsInjector.inject(this);
        // Passing this as the root attaches the layout's children directly to this view. That is
        // what lets the findViewById calls below find the player container and the icon and
        // companion views.
        inflate(context, R.layout.smaato_sdk_video_vast_video_player_view, this);
        playerView = playerViewFactory.getVideoPlayerView(context);
        // A fixed id on the player lets findViewById locate it inside this view after it is added.
        playerView.setId(R.id.smaato_sdk_video_video_player_view_id);
        FrameLayout playerLayout = findViewById(R.id.smaato_sdk_video_player_layout);
        // Clears anything the layout placed in the container, so the factory's player is its only
        // child.
        playerLayout.removeAllViews();
        // MATCH_PARENT in both directions makes the player fill its container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (playerView != null) {
            playerLayout.addView(playerView, params);
        }
        iconView = findViewById(R.id.smaato_sdk_video_icon_view_id);
        companionView = findViewById(R.id.smaato_sdk_video_companion_view_id);
    }

    /**
     * Entry point for hiding the video. The actual setVisibility(GONE) happens several calls deep,
     * after hidePlayerInternal hands the work to Threads.runOnUi.
     */
    public void hidePlayer() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->hidePlayer()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->hidePlayer()V");
        hidePlayerInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->hidePlayer()V");
    }

    /**
     * Reached from hidePlayerOnUiThread. It repeats the enabled check and the measurement before
     * delegating to hidePlayerViewInternal.
     */
    private void hidePlayerView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a()V");
        hidePlayerViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a()V");
    }

    private void hidePlayerViewInternal() {
        // The static method reference routes the player through its own wrapper chain, so each hop
        // gets a separate enabled check and timing.
        Objects.onNotNull(playerView, VastVideoPlayerView::onHideVideoPlayerView);
    }

    /**
     * Static so it can serve as a method reference that takes the player as its only argument. It
     * logs, checks and measures, then continues the chain.
     */
    public static void onHideVideoPlayerView(VideoPlayerView view) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$yf_QZ0J6FURGYa68_fcvnOa9B0o(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$yf_QZ0J6FURGYa68_fcvnOa9B0o(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
        onHideVideoPlayerViewInternal(view);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$yf_QZ0J6FURGYa68_fcvnOa9B0o(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
    }

    /**
     * Only forwards to hideVideoPlayerView, which adds one more enabled check and measurement
     * around the visibility change.
     */
    public static void onHideVideoPlayerViewInternal(VideoPlayerView view) {
        hideVideoPlayerView(view);
    }

    private static void hideVideoPlayerView(final VideoPlayerView view) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
        hideVideoPlayerViewInternal(view);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Lcom/smaato/sdk/video/vast/player/VideoPlayerView;)V");
    }

    private static void hideVideoPlayerViewInternal(VideoPlayerView view) {
        // GONE, unlike INVISIBLE, also takes the player out of layout, so it no longer occupies
        // space in its container.
        view.setVisibility(GONE);
    }

    /**
     * While the SDK is disabled, the caller gets a DexBridge.generateEmptyObject placeholder cast
     * to VideoPlayerView instead of the field. Otherwise it gets the field itself, which is null
     * if construction stopped early.
     */
    public VideoPlayerView getVideoPlayerView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getVideoPlayerView()Lcom/smaato/sdk/video/vast/player/VideoPlayerView;");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return (VideoPlayerView) DexBridge.generateEmptyObject("Lcom/smaato/sdk/video/vast/player/VideoPlayerView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getVideoPlayerView()Lcom/smaato/sdk/video/vast/player/VideoPlayerView;");
        VideoPlayerView view = getVideoPlayerViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getVideoPlayerView()Lcom/smaato/sdk/video/vast/player/VideoPlayerView;");
        return view;
    }

    /**
     * Same shape as getVideoPlayerView: a placeholder when disabled, otherwise the iconView field,
     * timed by StartTimeStats.
     */
    public VastElementView getIconView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getIconView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return (VastElementView) DexBridge.generateEmptyObject("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getIconView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        VastElementView view = getIconViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getIconView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        return view;
    }

    /**
     * Returns a placeholder when disabled, otherwise companionView, the same view that
     * showCompanion later makes visible.
     */
    public VastElementView getCompanionAdView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getCompanionAdView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return (VastElementView) DexBridge.generateEmptyObject("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getCompanionAdView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        VastElementView view = getCompanionAdViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->getCompanionAdView()Lcom/smaato/sdk/video/vast/widget/element/VastElementView;");
        return view;
    }

    /**
     * Overrides AdContentView. Adding or removing the spinner is deferred to
     * showProgressIndicatorInternal, which hands it to Threads.runOnUi.
     */
    @Override
    public void showProgressIndicator(boolean show) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showProgressIndicator(Z)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showProgressIndicator(Z)V");
        showProgressIndicatorInternal(show);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showProgressIndicator(Z)V");
    }

    /**
     * Called on the instance from showProgressIndicatorOnUiThread. It rechecks the enabled state,
     * so a change after showProgressIndicator's own check still stops the work here.
     */
    private void updateProgressIndicator(boolean show) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Z)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Z)V");
        updateProgressIndicatorInternal(show);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->a(Z)V");
    }

    private void updateProgressIndicatorInternal(boolean show) {
        // Each true call creates and adds a new ProgressView, so two true calls add two views. A
        // false call removes the view that findViewById returns for
        // R.id.smaato_sdk_core_progress_view_id.
        if (show) {
            ProgressView progressView = new ProgressView(getContext());
            addView(progressView);
        } else {
            final ProgressView progressView = findViewById(R.id.smaato_sdk_core_progress_view_id);
            removeView(progressView);
        }
    }

    /**
     * Entry point for revealing the companion ad. The visibility change runs through
     * showCompanionInternal's Threads.runOnUi lambda.
     */
    public void showCompanion() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showCompanion()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showCompanion()V");
        showCompanionInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->showCompanion()V");
    }

    /**
     * Reached via showCompanionOnUiThread. It rechecks and measures before touching companionView.
     */
    private void showCompanionView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->b()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->b()V");
        showCompanionViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->b()V");
    }

    private void showCompanionViewInternal() {
        companionView.setVisibility(VISIBLE);
        // Focus is requested only after the view is made VISIBLE, because requestFocus on a view
        // that is still GONE does not succeed.
        companionView.requestFocus();
    }

    /**
     * It does not switch threads itself and runs on whatever thread calls it. It is invoked from
     * the lambda in showProgressIndicatorInternal.
     */
    public static void showProgressIndicatorOnUiThread(VastVideoPlayerView vastVideoPlayerView, boolean show) {
        vastVideoPlayerView.updateProgressIndicator(show);
    }

    /**
     * Invoked from the lambda in hidePlayerInternal. Like the other static helpers, it only
     * forwards to the private wrapper on the given instance.
     */
    public static void hidePlayerOnUiThread(VastVideoPlayerView vastVideoPlayerView) {
        vastVideoPlayerView.hidePlayerView();
    }

    /**
     * Public, so a direct call skips showProgressIndicator's outer log and check but still meets
     * the check inside the lambda. The lambda captures this and show for the later call.
     */
    public void showProgressIndicatorInternal(boolean show) {
        Threads.runOnUi(() -> {
            Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$VkJ1KwMc-LSKoCOE_JaawWYEjzw(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;Z)V");
            if (!DexBridge.isSDKEnabled("com.smaato")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$VkJ1KwMc-LSKoCOE_JaawWYEjzw(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;Z)V");
            showProgressIndicatorOnUiThread(this, show);
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$VkJ1KwMc-LSKoCOE_JaawWYEjzw(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;Z)V");
        });
    }

    /**
     * The lambda captures this and, when enabled, measures hidePlayerOnUiThread, which leads on to
     * setVisibility(GONE) on the player.
     */
    public void hidePlayerInternal() {
        Threads.runOnUi(() -> {
            Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$ghwISd_LaTtP-ASXEfpmvnJ_BrY(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
            if (!DexBridge.isSDKEnabled("com.smaato")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$ghwISd_LaTtP-ASXEfpmvnJ_BrY(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
            hidePlayerOnUiThread(this);
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$ghwISd_LaTtP-ASXEfpmvnJ_BrY(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
        });
    }

    /**
     * Invoked from the lambda in showCompanionInternal and forwards to the private
     * showCompanionView wrapper.
     */
    public static void showCompanionOnUiThread(VastVideoPlayerView vastVideoPlayerView) {
        vastVideoPlayerView.showCompanionView();
    }

    /**
     * A direct caller still passes the check inside this lambda and the one in showCompanionView,
     * so a disabled SDK stops the companion from being shown.
     */
    public void showCompanionInternal() {
        Threads.runOnUi(() -> {
            Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$d0C2vQseThsvCc0jNJO3SKW3Cww(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
            if (!DexBridge.isSDKEnabled("com.smaato")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$d0C2vQseThsvCc0jNJO3SKW3Cww(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
            showCompanionOnUiThread(this);
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;->lambda$d0C2vQseThsvCc0jNJO3SKW3Cww(Lcom/smaato/sdk/video/vast/widget/VastVideoPlayerView;)V");
        });
    }

    /**
     * Raw field access with no check or measurement. It is null when the constructor stopped
     * early.
     */
    public VideoPlayerView getVideoPlayerViewInternal() {
        return playerView;
    }

    /**
     * Unchecked counterpart of getIconView, used only by that wrapper.
     */
    public VastElementView getIconViewInternal() {
        return iconView;
    }

    /**
     * Unchecked counterpart of getCompanionAdView; it returns the field even while the SDK is
     * disabled.
     */
    public VastElementView getCompanionAdViewInternal() {
        return companionView;
    }
}
