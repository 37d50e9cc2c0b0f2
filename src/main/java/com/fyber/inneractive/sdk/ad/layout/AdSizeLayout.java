/*
 * Sizes a video ad layout from its display type and recomputes the video area when the size
 * changes. computeSize and onSizeChanged each log entry, return early unless the DexBridge check
 * for "com.inneractive" passes, and wrap the matching Impl method in StartTimeStats start/stop
 * calls. computeSizeImpl writes into a caller-supplied Dimensions, while onSizeChangedImpl
 * replaces the inherited pendingSize (which AdTextureView reads as exact measure specs) and
 * resizes lastFrameView. It reads fields inherited from AbstractVideoView: displayType, maxWidth,
 * adConfig, sizeKnown, videoWidth, videoHeight and lastAppliedSize.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.util.Dimensions;
import com.fyber.inneractive.sdk.util.DisplayUtils;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class AdSizeLayout extends AbstractVideoView {
	public AdSizeLayout(Context context) {
		// logConstructorEntry runs as an argument before the private constructor, so the timing
		// stopped on the next line covers the whole construction.
		this(context, logConstructorEntry());
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/g;-><init>(Landroid/content/Context;)V");
	}

	private AdSizeLayout(Context context, StartTimeStats stats) {
		super(context);
	 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/g;-><init>(Landroid/content/Context;)V");
	 if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/g;-><init>(Landroid/content/Context;)V")) {
	   return;
	 }
	 }

	// Evaluated as a constructor argument so the entry log comes before the superclass constructor.
	private static StartTimeStats logConstructorEntry() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/g;-><init>(Landroid/content/Context;)V");
		return StartTimeStats.getInstance();
	}

	@Override
	protected final void computeSize(Dimensions dimensions, int width, int height) {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/g;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
 // When the check fails, dimensions is left untouched, so the caller keeps whatever values it
 // passed in.
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   return;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/g;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
		// If computeSizeImpl throws, the stopMeasure below is skipped.
		computeSizeImpl(dimensions, width, height);
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/g;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
	}

	@Override
	public final void onSizeChanged() {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/g;->e()V");
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   return;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/g;->e()V");
		onSizeChangedImpl();
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/g;->e()V");
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// When the check fails, the view reports 0x0 and skips the superclass measure pass, so it
		// takes no space in its parent.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			setMeasuredDimension(0, 0);
			return;
		}

		super.onMeasure(widthSpec, heightSpec);
	}

	
	/**
	 * A null dimensions is a no-op. SQUARE example: width 1080, maxWidth 900, padding 10 and
	 * dpToPx(20) giving 60 yields 840x840.
	 */
	protected void computeSizeImpl(Dimensions dimensions, int width, int height) {
		if (dimensions != null) {
			if (this.displayType == UnitDisplayType.SQUARE) {
				dimensions.width = Math.min(width, this.maxWidth) - DisplayUtils.dpToPx(this.adConfig.getLayoutConfig().getPadding().intValue() * 2);
				dimensions.height = dimensions.width;
			} else if (this.displayType == UnitDisplayType.LANDSCAPE) {
				dimensions.width = Math.min(width, this.maxWidth) - DisplayUtils.dpToPx(this.adConfig.getLayoutConfig().getPadding().intValue() * 2);
				// Integer division truncates: a width of 840 gives 7560 / 16 = 472.
				dimensions.height = (dimensions.width * 9) / 16;
			} else if (this.displayType == UnitDisplayType.MRECT) {
				// MRECT ignores the width and height arguments and always asks for 300x250 dp.
				dimensions.width = DisplayUtils.dpToPx(300);
				dimensions.height = DisplayUtils.dpToPx(250);
			} else if (this.displayType == UnitDisplayType.DEFAULT && this.sizeKnown) {
				fitSizeToAspect(dimensions, this.videoWidth, this.videoHeight, width, height);
			} else {
				dimensions.width = 0;
				dimensions.height = 0;
			}
		}
	}

	
	public void onSizeChangedImpl() {
		// A fresh 0x0 object replaces pendingSize on every call, so a fit that writes nothing
		// leaves the texture view measured at 0x0.
		this.pendingSize = new Dimensions(0, 0);
		if (this.displayType == UnitDisplayType.SQUARE) {
			// For SQUARE the frame view is sized to a square of lastAppliedSize.width before the
			// fit and does not depend on its result.
			if (this.lastFrameView != null) {
				this.lastFrameView.getLayoutParams().width = this.lastAppliedSize.width;
				this.lastFrameView.getLayoutParams().height = this.lastAppliedSize.width;
			}
			fitSizeToAspect(this.pendingSize, this.videoWidth, this.videoHeight, this.lastAppliedSize.width, this.lastAppliedSize.width);
			return;
		}
		fitSizeToAspect(this.pendingSize, this.videoWidth, this.videoHeight, this.lastAppliedSize.width, this.lastAppliedSize.height);
		// Here the frame view copies the fitted size, so the fit must run first.
		if (this.lastFrameView != null) {
			this.lastFrameView.getLayoutParams().width = this.pendingSize.width;
			this.lastFrameView.getLayoutParams().height = this.pendingSize.height;
		}
	}
}
