/*
 * Shows video in a TextureView whose measured size is dictated by the owning AbstractVideoView.
 * The owner is held weakly, and each measure pass reads the owner's pendingSize and forces it as
 * an exact size; with no owner, the parent's specs are used. onMeasure logs, checks the DexBridge
 * enabled flag, and times onMeasureImpl with StartTimeStats.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.view.TextureView;
import android.view.View;

import com.fyber.inneractive.sdk.util.ReferenceUtils;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;

public final class AdTextureView extends TextureView {

	
	/**
	 * A weak reference, so this view does not keep its owner alive; it stays unassigned when the
	 * constructor's enabled check fails.
	 */
	private WeakReference<AbstractVideoView> owner;

	
	public AdTextureView(AbstractVideoView videoView) {
		this(videoView, logConstructorEntry());
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
	}

	private AdTextureView(AbstractVideoView videoView, StartTimeStats stats) {
		// The owner must be non-null here, since its context is read before anything else.
		super(videoView.getContext());
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
		if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V")) {
			return;
		}
		this.owner = new WeakReference<>(videoView);
	}

	// Evaluated as a constructor argument so the entry log comes before the superclass constructor.
	private static StartTimeStats logConstructorEntry() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
		return StartTimeStats.getInstance();
	}

	@Override
	protected final void onMeasure(int widthSpec, int heightSpec) {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
		// The superclass measure still runs first and its result is then replaced with 0x0.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			super.onMeasure(widthSpec, heightSpec);
			setMeasuredDimension(0, 0);
			return;
		}
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
		onMeasureImpl(widthSpec, heightSpec);
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
	}

	
	protected void onMeasureImpl(int widthSpec, int heightSpec) {
		
		AbstractVideoView videoView = ReferenceUtils.get(this.owner);
		if (videoView != null) {
			// The owner's pendingSize overrides the parent's specs; with no owner, the parent's
			// specs pass through unchanged.
			widthSpec = View.MeasureSpec.makeMeasureSpec(videoView.pendingSize.width, View.MeasureSpec.EXACTLY);
			// Example: a pendingSize of 640x360 measures the view at exactly 640x360, whatever the
			// parent offers.
			heightSpec = View.MeasureSpec.makeMeasureSpec(videoView.pendingSize.height, View.MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthSpec, heightSpec);
	}
}
