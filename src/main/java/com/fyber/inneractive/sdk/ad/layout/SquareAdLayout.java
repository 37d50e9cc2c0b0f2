/*
 * Sizes a video ad layout whose measured size is fitted to the video only for DEFAULT, and whose
 * resize step keeps SQUARE units square. computeSize and onSizeChanged log, check the DexBridge
 * enabled flag and time their Impl methods with StartTimeStats; onMeasure reports 0x0 when the
 * check fails. onSizeChangedImpl replaces the inherited pendingSize that AdTextureView reads, and
 * adjusts textureHost and lastFrameView layout params.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.util.Dimensions;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class SquareAdLayout extends AbstractVideoView {
	public SquareAdLayout(Context context) {
		this(context, logConstructorEntry());
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/d;-><init>(Landroid/content/Context;)V");
	}

	private SquareAdLayout(Context context, StartTimeStats stats) {
		super(context);
	 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/d;-><init>(Landroid/content/Context;)V");
	 if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/d;-><init>(Landroid/content/Context;)V")) {
	   return;
	 }
	 }

	// Evaluated as a constructor argument so the entry log comes before the superclass constructor.
	private static StartTimeStats logConstructorEntry() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/d;-><init>(Landroid/content/Context;)V");
		return StartTimeStats.getInstance();
	}

	@Override
	protected final void computeSize(Dimensions dimensions, int width, int height) {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/d;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
 // When the check fails, dimensions keeps the values the caller passed in.
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   return;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/d;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
		computeSizeImpl(dimensions, width, height);
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/d;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
	}

	@Override
	public final void onSizeChanged() {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/d;->e()V");
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   return;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/d;->e()V");
		onSizeChangedImpl();
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/d;->e()V");
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			setMeasuredDimension(0, 0);
			return;
		}

		super.onMeasure(widthSpec, heightSpec);
	}

	
	/**
	 * Only DEFAULT with a known video size gets a fitted size; SQUARE, LANDSCAPE and MRECT all
	 * measure 0x0 here. There is no null check on dimensions.
	 */
	protected void computeSizeImpl(Dimensions dimensions, int width, int height) {
		if (this.displayType == UnitDisplayType.DEFAULT && this.sizeKnown) {
			fitSizeToAspect(dimensions, this.videoWidth, this.videoHeight, width, height);
			return;
		}
		dimensions.width = 0;
		dimensions.height = 0;
	}

	
	public void onSizeChangedImpl() {
		int side;
		// A fresh 0x0 object replaces pendingSize, so anything the fit does not write stays 0.
		this.pendingSize = new Dimensions(0, 0);
		if (this.displayType == UnitDisplayType.SQUARE) {
			// Example: lastAppliedSize.width 1080 and maxWidth 900 give a side of 900, applied to
			// both views and used as the fit box.
			side = Math.min(this.lastAppliedSize.width, this.maxWidth);
			if (this.textureHost != null) {
				this.textureHost.getLayoutParams().width = side;
				this.textureHost.getLayoutParams().height = side;
			}
			if (this.lastFrameView != null) {
				this.lastFrameView.getLayoutParams().width = side;
				this.lastFrameView.getLayoutParams().height = side;
			}
			fitSizeToAspect(this.pendingSize, this.videoWidth, this.videoHeight, side, side);
			return;
		}
		// Outside SQUARE, textureHost is left as it is and only the frame view follows the fitted
		// size, so the fit must run before the copy.
		fitSizeToAspect(this.pendingSize, this.videoWidth, this.videoHeight, this.lastAppliedSize.width, this.lastAppliedSize.height);
		if (this.lastFrameView != null) {
			this.lastFrameView.getLayoutParams().width = this.pendingSize.width;
			this.lastFrameView.getLayoutParams().height = this.pendingSize.height;
		}
	}
}
