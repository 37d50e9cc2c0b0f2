/*
 * A concrete measured container that adds no sizing of its own: computeSizeImpl writes nothing, so
 * the shared dimensions stay at 0 by 0 and the parent's measure specs pass through unchanged. As
 * in its base, each entry point is gated by DexBridge.isSDKEnabled and timed around an Impl
 * method, and the disabled paths report not ready or zero size.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;
import android.view.View;

import com.fyber.inneractive.sdk.util.Dimensions;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class FixedContentView extends BaseMeasuredView {
	public FixedContentView(Context context, View contentView) {
		this(context, contentView, StartTimeStats.getInstance());
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/c;-><init>(Landroid/content/Context;Landroid/view/View;)V");
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/c;-><init>(Landroid/content/Context;Landroid/view/View;)V");
	}

	private FixedContentView(Context context, View contentView, StartTimeStats stats) {
		// This goes through the base class's public constructor, which starts and stops its own
		// measurement. This constructor then starts the measurement that the public constructor
		// above stops.
		super(context, contentView);
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/c;-><init>(Landroid/content/Context;Landroid/view/View;)V");
		DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/c;-><init>(Landroid/content/Context;Landroid/view/View;)V");
	}

	@Override
	protected final void computeSize(Dimensions output, int parentWidth, int parentHeight) {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/c;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
		// When disabled, output is left untouched, just as it is on the enabled path, because
		// computeSizeImpl is empty.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			return;
		}
		StartTimeStats instance = StartTimeStats.getInstance();
		instance.startMeasure("com.inneractive",
				"Lcom/fyber/inneractive/sdk/j/f/c;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
		computeSizeImpl(output, parentWidth, parentHeight);
		instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/c;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
	}

	@Override
	public final boolean isReady() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/c;->d()Z");
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			// A disabled SDK reports not ready; when enabled, isReadyImpl always returns true.
			return false;
		}
		StartTimeStats instance = StartTimeStats.getInstance();
		instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/c;->d()Z");
		boolean ready = isReadyImpl();
		instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/c;->d()Z");
		return ready;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// Unlike the base class's disabled path, this one does not call super.onMeasure before
		// forcing zero size.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			setMeasuredDimension(0, 0);
			return;
		}
		// The base onMeasure repeats the SDK check and adds the timing around onMeasureImpl.
		super.onMeasure(widthSpec, heightSpec);
	}

	/**
	 * Empty, so onMeasureImpl sees 0 by 0 and keeps the incoming specs.
	 */
	protected void computeSizeImpl(Dimensions output, int parentWidth, int parentHeight) {
		// Nothing to compute
	}

	public boolean isReadyImpl() {
		return true;
	}
}
