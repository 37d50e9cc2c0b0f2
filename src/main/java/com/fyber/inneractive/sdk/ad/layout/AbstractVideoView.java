/*
 * Builds a video ad player from an inflated layout and shows, hides, labels and sizes its
 * controls: mute, call to action, skip, remaining time, progress bar, expand/collapse, the video
 * surface, and the paused, buffering, error and end-card overlays. Apart from the abstract
 * onSizeChanged, each method without an Impl suffix wraps an Impl method: it logs, checks
 * DexBridge.isSDKEnabled for "com.inneractive", and only if that passes runs the Impl method
 * between StartTimeStats start and stop calls; otherwise it does nothing or returns a placeholder.
 * Clicks on the controls reach the base class's viewListener as integer ids. Each measure pass
 * asks computeSize for a target size, calls onSizeChanged when that size changes, and the
 * last-frame image is later fitted to it with fitSizeToAspect. ProgressTicker shares the progress
 * fields to step the progress bar.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.ui.IAsmoothProgressBar;
import com.fyber.inneractive.sdk.util.BlurOptions;
import com.fyber.inneractive.sdk.util.BlurUtil;
import com.fyber.inneractive.sdk.util.Dimensions;
import com.fyber.inneractive.sdk.util.IAlog;
import com.fyber.inneractive.sdk.util.LinkUtil;
import com.fyber.inneractive.videokit.R;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Subclasses supply onSizeChanged, which onMeasureImpl calls each time the measured size changes.
 */
public abstract class AbstractVideoView extends BaseContainerView {
   /**
    * Holds the video surface; clicks on it report id 7, and destroyImpl empties it.
    */
   protected ViewGroup textureHost;
   protected View endCardView;
   protected View pausedOverlay;
   protected View defaultEndCardOverlay;
   protected ViewGroup endCardOverlay;
   protected ImageView lastFrameView;
   public ImageView muteButton;
   protected TextView callToActionView;
   public ImageView expandCollapseButton;
   public TextView remainingTimeView;
   public IAsmoothProgressBar progressBar;
   protected TextView skipView;
   protected View bufferingOverlay;
   protected Button endCardButton;
   protected View errorOverlay;
   /**
    * Both stay -1 until setVideoSize stores real values; getVideoWidth and getVideoHeight return
    * them as stored.
    */
   protected int videoWidth = -1;
   protected int videoHeight = -1;
   boolean sizeKnown = false;
   private boolean attached = false;
   /**
    * Size most recently handed to onSizeChanged, (0,0) until the first measure pass;
    * setLastFrameBitmapImpl treats a zero width or height here as not yet measured and defers
    * resizing.
    */
   Dimensions lastAppliedSize = new Dimensions(0, 0);
   /**
    * Scratch size that computeSize fills on each measure pass before it is compared with
    * lastAppliedSize.
    */
   private Dimensions measuredSize = new Dimensions(0, 0);
   Dimensions pendingSize = new Dimensions(0, 0);
   /**
    * Shared with ProgressTicker, which adds 200 to progressValue per tick and resets
    * progressValue, maxProgress and progressTicker once progressValue equals maxProgress.
    */
   public int maxProgress;
   public int progressValue;
   /**
    * destroyImpl removes this runnable's pending callbacks and sets it to null so no tick runs
    * after teardown.
    */
   public Runnable progressTicker;

   /**
    * Builds the whole control tree from R.layout.ia_video_view and wires the click ids.
    */
   public AbstractVideoView(Context context) {
      // The char argument selects the (Context, char) base constructor.
      super(context, '\0');
      // SafeDK instrumentation of the constructor chain (Context) -> (Context, byte) -> (Context, char)
      StartTimeStats stats = StartTimeStats.getInstance();
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;)V");
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;)V");
      DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;)V");
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;B)V");
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;B)V");
      DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;B)V");
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;C)V");
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;C)V");
      // Only this last check decides whether the layout is inflated; when it is false no child is
      // looked up and every view field stays null, which the null checks in the Impl methods guard
      // against.
      if(DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;C)V")) {
         IAlog.debug(IAlog.prefix(this) + "ctor called");
         // attachToRoot is true, so the inflated views become direct children of this container.
         LayoutInflater.from(context).inflate(R.layout.ia_video_view, this, true);
         this.setBackgroundColor(this.getResources().getColor(R.color.ia_video_background_color));
         this.lastFrameView = this.findViewById(R.id.ia_iv_last_frame);
         this.textureHost = this.findViewById(R.id.ia_texture_view_host);
         this.muteButton = this.findViewById(R.id.ia_iv_mute_button);
         this.callToActionView = this.findViewById(R.id.ia_tv_call_to_action);
         this.expandCollapseButton = this.findViewById(R.id.ia_iv_expand_collapse_button);
         this.remainingTimeView = this.findViewById(R.id.ia_tv_remaining_time);
         this.progressBar = this.findViewById(R.id.ia_video_progressbar);
         this.defaultEndCardOverlay = this.findViewById(R.id.ia_default_endcard_video_overlay);
         this.endCardOverlay = this.findViewById(R.id.ia_endcard_video_overlay);
         this.pausedOverlay = this.findViewById(R.id.ia_paused_video_overlay);
         this.bufferingOverlay = this.findViewById(R.id.ia_buffering_overlay);
         this.errorOverlay = this.findViewById(R.id.ia_error_overlay);
         this.skipView = this.findViewById(R.id.ia_tv_skip);
         this.endCardButton = this.findViewById(R.id.ia_b_end_card_call_to_action);
         // Each id is handed unchanged to viewListener.onViewClicked when its view is clicked: 1
         // mute, 3 call to action, 8 end-card button, 5 expand/collapse, 7 video surface, 6 skip,
         // 9 paused overlay; id 4 is bound later for a custom end card.
         this.bindClickListener(this.muteButton, 1);
         this.bindClickListener(this.callToActionView, 3);
         this.bindClickListener(this.endCardButton, 8);
         this.bindClickListener(this.expandCollapseButton, 5);
         this.bindClickListener(this.textureHost, 7);
         this.bindClickListener(this.skipView, 6);
         this.bindClickListener(this.pausedOverlay, 9);
         // The error and default end-card overlays report -1; setting a click listener also makes
         // them clickable, so taps on them stop there instead of reaching views underneath.
         this.bindClickListener(this.errorOverlay, -1);
         this.bindClickListener(this.findViewById(R.id.ia_default_endcard_video_overlay), -1);
         // Asks to fill the parent in both directions.
         this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
      }
      // The three measurements are stopped innermost first, the reverse of the order they were
      // opened.
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;C)V");
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;B)V");
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;-><init>(Landroid/content/Context;)V");
   }

   /**
    * Fits the last-frame image to lastAppliedSize; see resizeLastFrameImpl.
    */
   private void resizeLastFrame(Bitmap bitmap) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/graphics/Bitmap;)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/graphics/Bitmap;)V");
      this.resizeLastFrameImpl(bitmap);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/graphics/Bitmap;)V");
   }

   /**
    * A null view is skipped silently by bindClickListenerImpl.
    */
   private void bindClickListener(View view, int clickId) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;I)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;I)V");
      this.bindClickListenerImpl(view, clickId);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;I)V");
   }

   /**
    * The listener reads viewListener at click time, so one set or replaced after binding still
    * receives clicks, and clicks are dropped while it is null.
    */
   private void bindClickListenerImpl(View view, final int clickId) {
      if(view != null) {
         view.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               if(AbstractVideoView.this.viewListener != null) {
                  AbstractVideoView.this.viewListener.onViewClicked(clickId);
               }
            }
         });
      }
   }

   /**
    * Unlike the other wrappers, the disabled path still runs the base teardown; only the tick and
    * texture cleanup in destroyImpl are skipped.
    */
   @Override
   public final void destroy() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a()V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         super.destroy();
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a()V");
      this.destroyImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a()V");
   }

   /**
    * Only records the values; nothing here triggers a relayout.
    */
   public final void setVideoSize(int width, int height, boolean known) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(IIZ)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(IIZ)V");
      this.setVideoSizeImpl(width, height, known);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(IIZ)V");
   }

   /**
    * When the SDK check fails, any previously attached end card stays in place.
    */
   public final void setEndCardView(View view) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;)V");
      this.setEndCardViewImpl(view);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(Landroid/view/View;)V");
   }

   /**
    * Writes its answer into result; when the SDK check fails result is left untouched, so a caller
    * passing a fresh (0,0) gets (0,0) back.
    */
   protected final void fitSizeToAspect(Dimensions result, int contentWidth, int contentHeight, int maxWidth, int maxHeight) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(Lcom/fyber/inneractive/sdk/util/aj;IIII)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(Lcom/fyber/inneractive/sdk/util/aj;IIII)V");
      this.fitSizeToAspectImpl(result, contentWidth, contentHeight, maxWidth, maxHeight);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(Lcom/fyber/inneractive/sdk/util/aj;IIII)V");
   }

   /**
    * A request to show is overridden to GONE whenever the custom end-card overlay is visible; see
    * setLastFrameVisibleImpl.
    */
   public final void setLastFrameVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(Z)V");
      this.setLastFrameVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(Z)V");
   }

   /**
    * Picks the label from link and hides with INVISIBLE.
    */
   public final void setCallToActionState(boolean visible, String link) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->a(ZLjava/lang/String;)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->a(ZLjava/lang/String;)V");
      this.setCallToActionStateImpl(visible, link);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->a(ZLjava/lang/String;)V");
   }

   public final void setMuteButtonVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->b(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->b(Z)V");
      this.setMuteButtonVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->b(Z)V");
   }

   public final void setEndCardButtonState(boolean visible, String link) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->b(ZLjava/lang/String;)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->b(ZLjava/lang/String;)V");
      this.setEndCardButtonStateImpl(visible, link);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->b(ZLjava/lang/String;)V");
   }

   public final void setProgressBarVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->c(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->c(Z)V");
      this.setProgressBarVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->c(Z)V");
   }

   public final void setRemainingTimeVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->d(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->d(Z)V");
      this.setRemainingTimeVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->d(Z)V");
   }

   /**
    * Reports whether an end card is showing, as computed by isEndCardShowingImpl; returns false
    * when the SDK check fails.
    */
   @Override
   public final boolean isReady() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->d()Z");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return false;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->d()Z");
      boolean showing = this.isEndCardShowingImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->d()Z");
      return showing;
   }

   /**
    * Runs from onMeasureImpl before the children are measured, each time the computed size differs
    * from lastAppliedSize; lastAppliedSize already holds the new size when it is called.
    */
   public abstract void onSizeChanged();

   public final void setSkipVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->e(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->e(Z)V");
      this.setSkipVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->e(Z)V");
   }

   /**
    * INVISIBLE keeps the host's space in the layout, unlike GONE.
    */
   public final void hideTextureHost() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->f()V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->f()V");
      this.hideTextureHostImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->f()V");
   }

   public final void setPausedOverlayVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->f(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->f(Z)V");
      this.setPausedOverlayVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->f(Z)V");
   }

   public final void showExpandCollapseButton() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->g()V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->g()V");
      this.showExpandCollapseButtonImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->g()V");
   }

   public final void setBufferingVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->g(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->g(Z)V");
      this.setBufferingVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->g(Z)V");
   }

   /**
    * When the SDK check fails, returns a new empty View on the application context instead of the
    * stored end card; when enabled it returns endCardView, which is null until setEndCardView has
    * stored a view.
    */
   public View getEndCardView() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->getEndCardView()Landroid/view/View;");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return new View(SafeDK.getInstance().getApplicationContext());
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->getEndCardView()Landroid/view/View;");
      View view = this.getEndCardViewImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->getEndCardView()Landroid/view/View;");
      return view;
   }

   /**
    * The disabled path returns whatever DexBridge.generateEmptyObject builds for ViewGroup, not
    * the real host.
    */
   public ViewGroup getTextureHost() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->getTextureHost()Landroid/view/ViewGroup;");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return (ViewGroup)DexBridge.generateEmptyObject("Landroid/view/ViewGroup;");
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->getTextureHost()Landroid/view/ViewGroup;");
      ViewGroup group = this.getTextureHostImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->getTextureHost()Landroid/view/ViewGroup;");
      return group;
   }

   /**
    * Returns 0 when the SDK check fails and -1 when enabled but setVideoSize was never called;
    * getVideoWidth behaves the same way.
    */
   public int getVideoHeight() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->getVideoHeight()I");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return 0;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->getVideoHeight()I");
      int height = this.getVideoHeightImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->getVideoHeight()I");
      return height;
   }

   public int getVideoWidth() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->getVideoWidth()I");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return 0;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->getVideoWidth()I");
      int width = this.getVideoWidthImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->getVideoWidth()I");
      return width;
   }

   /**
    * Only enables the skip control; whether it is shown is set separately by setSkipVisible.
    */
   public final void enableSkip() {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->h()V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->h()V");
      this.enableSkipImpl();
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->h()V");
   }

   public final void setErrorVisible(boolean visible) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->h(Z)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->h(Z)V");
      this.setErrorVisibleImpl(visible);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->h(Z)V");
   }

   /**
    * With the SDK disabled the base measure still runs for the children, but the view then reports
    * 0x0 and takes no space.
    */
   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->onMeasure(II)V");
      if(!DexBridge.isSDKEnabled("com.inneractive")) {
         super.onMeasure(widthSpec, heightSpec);
         this.setMeasuredDimension(0, 0);
         return;
      }
      StartTimeStats stats = StartTimeStats.getInstance();
      stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->onMeasure(II)V");
      this.onMeasureImpl(widthSpec, heightSpec);
      stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->onMeasure(II)V");
   }

   /**
    * Scales content of contentWidth x contentHeight to fit inside maxWidth x maxHeight, keeping
    * its aspect ratio, with the scale capped at 10. For 1280x720 in 1080x1920: ratio about 1.78,
    * scale 1080/1280 = 0.84375, scaled height 607.5 fits under 1920, so the result is 1080x607
    * since the casts truncate.
    */
   protected void fitSizeToAspectImpl(Dimensions result, int contentWidth, int contentHeight, int maxWidth, int maxHeight) {
      // A zero or negative content size skips scaling and returns maxWidth x maxHeight unchanged.
      if(contentWidth > 0 && contentHeight > 0) {
         float width = contentWidth;
         float height = contentHeight;
         float ratio = width / height;
         // Square units keep maxHeight and derive the width from it, ignoring maxWidth: 1280x720
         // content with maxHeight 300 gives width (int)(300 x 1.7777778) = 533.
         if(this.displayType == UnitDisplayType.SQUARE) {
            maxWidth = (int)(maxHeight * ratio);
         } else {
            if(!(Math.abs(ratio - 1.7777778F) < 0.1F)) {
               Math.abs(ratio - 1.3333334F);
            }

            // Fits by width first; the cap of 10 stops tiny content being enlarged more than
            // tenfold, so 10x10 in 1000x1000 becomes 100x100 rather than filling the space.
            float scale = Math.min(maxWidth / width, 10.0F);
            float available = maxHeight;
            float scaledHeight = scale * height;
            // The comparison is strict: if the width-fitted height equals or exceeds the available
            // height, the content is fitted by height instead.
            if(available > scaledHeight) {
               maxWidth = (int)(scale * width);
               maxHeight = (int)scaledHeight;
            } else {
               // Height-bound case: 720x1280 in 1080x1000 gives width scale 1.5 and height 1920,
               // too tall, so heightScale = 1000/1280 = 0.78125 and the result is 562x1000.
               float heightScale = Math.min(available / height, 10.0F);
               maxHeight = (int)(heightScale * height);
               maxWidth = (int)(width * heightScale);
            }
         }
      }

      result.width = maxWidth;
      result.height = maxHeight;
   }

   /**
    * Runs the base teardown first, then cancels any pending progress tick and empties the texture
    * host.
    */
   public void destroyImpl() {
      super.destroy();
      IAlog.debug(IAlog.prefix(this) + "destroyed called");
      // Without removing the callback, a queued ProgressTicker would keep reposting and keep
      // writing to the progress bar after teardown.
      Runnable ticker = this.progressTicker;
      if(ticker != null) {
         this.removeCallbacks(ticker);
         this.progressTicker = null;
      }

      // Removing the host's children takes the video surface views out of the view tree.
      ViewGroup host = this.textureHost;
      if(host != null) {
         host.removeAllViews();
      }
   }

   public void setVideoSizeImpl(int width, int height, boolean known) {
      this.videoWidth = width;
      this.videoHeight = height;
      this.sizeKnown = known;
   }

   /**
    * A null view, or a null end-card overlay, only updates the stored reference and leaves the
    * overlay unchanged.
    */
   public void setEndCardViewImpl(View view) {
      this.endCardView = view;
      ViewGroup overlay = this.endCardOverlay;
      if(view != null && overlay != null) {
         // A view that still has a parent cannot be added to another one (addView throws
         // IllegalStateException), so it is detached first.
         ViewParent parent = view.getParent();
         if(parent != null && parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
         }

         this.endCardOverlay.setVisibility(View.VISIBLE);
         if(view != null) {
            // Index 0 places the end card beneath any other children of the overlay in drawing
            // order.
            overlay.addView(view, 0);
         }

         // Clicks on the custom end card report id 4.
         this.bindClickListener(view, 4);
      }
   }

   public void setLastFrameVisibleImpl(boolean visible) {
      if(this.lastFrameView != null) {
         ViewGroup overlay = this.endCardOverlay;
         // A visible custom end card takes priority: the last frame is set GONE even when visible
         // is true.
         if(overlay != null && overlay.getVisibility() == View.VISIBLE) {
            IAlog.debug(String.format("end card is visible and requested to show last frame image with value of %s", visible));
            this.lastFrameView.setVisibility(View.GONE);
         } else {
            int visibility;
            if(visible) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            this.lastFrameView.setVisibility(visibility);
         }
      }
   }

   public void setCallToActionStateImpl(boolean visible, String link) {
      TextView cta = this.callToActionView;
      if(cta != null) {
         int textId;
         // Download links get the download label, any other link the default call-to-action label.
         if(LinkUtil.isDownloadLink(link)) {
            textId = R.string.ia_video_download_text;
         } else {
            textId = R.string.ia_default_video_cta_text;
         }

         cta.setText(textId);
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            // INVISIBLE rather than GONE keeps the hidden control's space, so the surrounding
            // layout does not shift.
            visibility = View.INVISIBLE;
         }

         cta.setVisibility(visibility);
      }
   }

   public void setMuteButtonVisibleImpl(boolean visible) {
      ImageView button = this.muteButton;
      if(button != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.INVISIBLE;
         }

         button.setVisibility(visibility);
      }
   }

   /**
    * The visible flag only switches the default end-card overlay between VISIBLE and GONE; the
    * button's label, style and visibility are set on every call.
    */
   public void setEndCardButtonStateImpl(boolean visible, String link) {
      View overlay = this.defaultEndCardOverlay;
      if(overlay != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         overlay.setVisibility(visibility);
         int textId;
         if(LinkUtil.isDownloadLink(link)) {
            textId = R.string.ia_video_download_text;
         } else {
            textId = R.string.ia_default_video_cta_text;
         }

         this.endCardButton.setText(textId);
         // Reads the display type through adContent, so adContent and its unit config must be set
         // before this runs.
         UnitDisplayType type = this.adContent.getUnitConfig().getUnitDisplayType();
         // LANDSCAPE and MRECT units get the medium background and the smaller text; all other
         // display types get the large variants.
         if(!type.equals(UnitDisplayType.LANDSCAPE) && !type.equals(UnitDisplayType.MRECT)) {
            this.endCardButton.setBackgroundResource(R.drawable.bg_green);
            this.endCardButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.ia_video_overlay_text_large_plus));
         } else {
            this.endCardButton.setBackgroundResource(R.drawable.bg_green_medium);
            this.endCardButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.ia_video_overlay_text_large));
         }

         // Set VISIBLE on every call, whatever visible is.
         this.endCardButton.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Hidden with INVISIBLE, so the bar keeps its space in the layout.
    */
   public void setProgressBarVisibleImpl(boolean visible) {
      IAsmoothProgressBar bar = this.progressBar;
      if(bar != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.INVISIBLE;
         }

         bar.setVisibility(visibility);
      }
   }

   public void setRemainingTimeVisibleImpl(boolean visible) {
      TextView timeView = this.remainingTimeView;
      if(timeView != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.INVISIBLE;
         }

         timeView.setVisibility(visibility);
      }
   }

   /**
    * Backs isReady: true when the default end-card overlay is visible or the custom overlay holds
    * at least one child, whatever that overlay's visibility; neither overlay is null-checked, so
    * the layout must have been inflated.
    */
   public boolean isEndCardShowingImpl() {
      boolean showing;
      if(this.defaultEndCardOverlay.getVisibility() == View.VISIBLE) {
         showing = true;
      } else if(this.endCardOverlay.getChildCount() > 0) {
         showing = true;
      } else {
         showing = false;
      }

      return showing;
   }

   public void setSkipVisibleImpl(boolean visible) {
      TextView skip = this.skipView;
      if(skip != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.INVISIBLE;
         }

         skip.setVisibility(visibility);
      }
   }

   public void hideTextureHostImpl() {
      ViewGroup host = this.textureHost;
      if(host != null) {
         host.setVisibility(View.INVISIBLE);
      }
   }

   /**
    * Overlays are hidden with GONE and take no layout space, unlike the controls hidden with
    * INVISIBLE.
    */
   public void setPausedOverlayVisibleImpl(boolean visible) {
      View overlay = this.pausedOverlay;
      if(overlay != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         overlay.setVisibility(visibility);
      }
   }

   /**
    * Also sets the selected state; no method here clears it.
    */
   public void showExpandCollapseButtonImpl() {
      ImageView button = this.expandCollapseButton;
      if(button != null) {
         button.setVisibility(View.VISIBLE);
         this.expandCollapseButton.setSelected(true);
      }
   }

   public void setBufferingVisibleImpl(boolean visible) {
      View overlay = this.bufferingOverlay;
      if(overlay != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         overlay.setVisibility(visibility);
      }
   }

   public View getEndCardViewImpl() {
      return this.endCardView;
   }

   public ViewGroup getTextureHostImpl() {
      return this.textureHost;
   }

   public int getVideoHeightImpl() {
      return this.videoHeight;
   }

   public int getVideoWidthImpl() {
      return this.videoWidth;
   }

   public void enableSkipImpl() {
      TextView skip = this.skipView;
      if(skip != null) {
         skip.setEnabled(true);
      }
   }

   public void setErrorVisibleImpl(boolean visible) {
      View overlay = this.errorOverlay;
      if(overlay != null) {
         int visibility;
         if(visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         overlay.setVisibility(visibility);
      }
   }

   /**
    * Sizes are read without looking at the spec mode and handed to computeSize as the available
    * space.
    */
   protected void onMeasureImpl(int widthSpec, int heightSpec) {
      int width = View.MeasureSpec.getSize(widthSpec);
      int height = View.MeasureSpec.getSize(heightSpec);
      // computeSize is expected to fill measuredSize. If it yields no positive size, the size
      // given by the parent is used as-is; otherwise the children are forced to the computed size
      // with EXACTLY specs.
      this.computeSize(this.measuredSize, width, height);
      // Both dimensions must be positive; for example, a computed 640x0 falls back to the parent's
      // width and height.
      if(this.measuredSize.width > 0 && this.measuredSize.height > 0) {
         widthSpec = View.MeasureSpec.makeMeasureSpec(this.measuredSize.width, View.MeasureSpec.EXACTLY);
         heightSpec = View.MeasureSpec.makeMeasureSpec(this.measuredSize.height, View.MeasureSpec.EXACTLY);
      } else {
         this.measuredSize.width = width;
         this.measuredSize.height = height;
      }

      // Fields are copied rather than the object shared, so the next pass writing into
      // measuredSize cannot change lastAppliedSize and hide a size change.
      if(!this.lastAppliedSize.equals(this.measuredSize)) {
         this.lastAppliedSize.width = this.measuredSize.width;
         this.lastAppliedSize.height = this.measuredSize.height;
         // Runs before super.onMeasure, so the subclass reacts to the new size within the same
         // pass, before the children are measured.
         this.onSizeChanged();
      }

      // Children are measured with the EXACTLY specs when a size was computed, otherwise with the
      // parent's original specs.
      super.onMeasure(widthSpec, heightSpec);
   }

   /**
    * A null bitmap leaves the current image; the blurred copy is displayed without being resized,
    * with radius 20, sampling 1 and the bitmap's own size passed to BlurUtil.
    */
   public void setLastFrameBitmapBlurredImpl(Bitmap bitmap) {
      if(this.lastFrameView != null && bitmap != null) {
         BlurOptions options = new BlurOptions();
         options.radius = 20;
         options.sampling = 1;
         options.width = bitmap.getWidth();
         options.height = bitmap.getHeight();
         this.lastFrameView.setImageBitmap(BlurUtil.blur(this.getContext(), bitmap, options));
      }
   }

   /**
    * When the view already has a measured size, the image is fitted at once and the method
    * returns.
    */
   public void setLastFrameBitmapImpl(final Bitmap bitmap) {
      IAlog.debug(IAlog.prefix(this) + "setLastFrameBitmap - " + bitmap);
      ImageView frame = this.lastFrameView;
      if(frame != null) {
         // The bitmap is set before the size check, even when it is null.
         frame.setImageBitmap(bitmap);
      }

      if(this.lastAppliedSize.width != 0 && this.lastAppliedSize.height != 0) {
         this.resizeLastFrame(bitmap);
         return;
      }

      // Hidden until the listener below finds a positive size and shows it again.
      this.setLastFrameVisible(false);
      // Resize the last frame once the view has been laid out with a real size
      OnLayoutChangeListener listener = new OnLayoutChangeListener() {
         @Override
         public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Layout passes that leave a zero width or height keep the listener attached for the
            // next pass.
            if(AbstractVideoView.this.getWidth() > 0 && AbstractVideoView.this.getHeight() > 0) {
               AbstractVideoView.this.setLastFrameVisible(true);
               // Removing itself first makes the show-and-resize run once per listener.
               AbstractVideoView.this.removeOnLayoutChangeListener(this);
               AbstractVideoView.this.resizeLastFrame(bitmap);
            }
         }
      };
      this.addOnLayoutChangeListener(listener);
   }

   /**
    * Uses muteButton without a null check, so the layout must have been inflated.
    */
   public void setMuteButtonStateImpl(boolean muted) {
      this.muteButton.setSelected(muted);
   }

   public void setRemainingTimeImpl(String text) {
      TextView timeView = this.remainingTimeView;
      if(timeView != null) {
         timeView.setText(text);
      }
   }

   public void setSkipTextImpl(String text) {
      TextView skip = this.skipView;
      if(skip != null) {
         skip.setText(text);
      }
   }

   /**
    * A null bitmap leaves the layout params unchanged.
    */
   private void resizeLastFrameImpl(Bitmap bitmap) {
      if(bitmap != null) {
         Dimensions size = new Dimensions(0, 0);
         // Fits the bitmap's own width and height into lastAppliedSize, e.g. 1280x720 into
         // 1080x1920 gives 1080x607.
         this.fitSizeToAspect(size, bitmap.getWidth(), bitmap.getHeight(), this.lastAppliedSize.width, this.lastAppliedSize.height);
         ImageView frame = this.lastFrameView;
         if(frame != null) {
            // The result is written straight into the ImageView's layout params.
            frame.getLayoutParams().width = size.width;
            this.lastFrameView.getLayoutParams().height = size.height;
         }

      }
   }

   public void setLastFrameBitmap(Bitmap bitmap) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmap(Landroid/graphics/Bitmap;)V");
      if(DexBridge.isSDKEnabled("com.inneractive")){
         StartTimeStats stats = StartTimeStats.getInstance();
         stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmap(Landroid/graphics/Bitmap;)V");
         this.setLastFrameBitmapImpl(bitmap);
         stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmap(Landroid/graphics/Bitmap;)V");
      }
   }

   public void setLastFrameBitmapBlurred(Bitmap bitmap) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmapBlurred(Landroid/graphics/Bitmap;)V");
      if(DexBridge.isSDKEnabled("com.inneractive")){
         StartTimeStats stats = StartTimeStats.getInstance();
         stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmapBlurred(Landroid/graphics/Bitmap;)V");
         this.setLastFrameBitmapBlurredImpl(bitmap);
         stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->setLastFrameBitmapBlurred(Landroid/graphics/Bitmap;)V");
      }
   }

   public void setMuteButtonState(boolean muted) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->setMuteButtonState(Z)V");
      if(DexBridge.isSDKEnabled("com.inneractive")){
         StartTimeStats stats = StartTimeStats.getInstance();
         stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->setMuteButtonState(Z)V");
         this.setMuteButtonStateImpl(muted);
         stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->setMuteButtonState(Z)V");
      }
   }

   public void setRemainingTime(String text) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->setRemainingTime(Ljava/lang/String;)V");
      if(DexBridge.isSDKEnabled("com.inneractive")){
         StartTimeStats stats = StartTimeStats.getInstance();
         stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->setRemainingTime(Ljava/lang/String;)V");
         this.setRemainingTimeImpl(text);
         stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->setRemainingTime(Ljava/lang/String;)V");
      }
   }

   public void setSkipText(String text) {
      Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/j;->setSkipText(Ljava/lang/String;)V");
      if(DexBridge.isSDKEnabled("com.inneractive")){
         StartTimeStats stats = StartTimeStats.getInstance();
         stats.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/j;->setSkipText(Ljava/lang/String;)V");
         this.setSkipTextImpl(text);
         stats.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/j;->setSkipText(Ljava/lang/String;)V");
      }
   }
}
