package com.fyber.inneractive.sdk.ad.layout;

import android.view.TextureView;
import android.view.View;

import com.fyber.inneractive.sdk.util.ReferenceUtils;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * TextureView that takes its measured size from its owner's pendingSize rather than from its
 * parent.
 */
public final class AdTextureView extends TextureView {

	
	/**
	 * Weak so this view does not keep its owner alive; stays null if the SDK was disabled during
	 * construction.
	 */
	private WeakReference<AbstractVideoView> owner;

	
	public AdTextureView(AbstractVideoView abstractVideoView) {
		this(abstractVideoView, logConstructorEntry());
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
	}

	private AdTextureView(AbstractVideoView abstractVideoView, StartTimeStats stats) {
		super(abstractVideoView.getContext());
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
		if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V")) {
			return;
		}
		this.owner = new WeakReference<>(abstractVideoView);
	}

	// Evaluated as a constructor argument so the entry log comes before the superclass constructor.
	private static StartTimeStats logConstructorEntry() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;-><init>(Lcom/fyber/inneractive/sdk/j/f/j;)V");
		return StartTimeStats.getInstance();
	}

	@Override
	protected final void onMeasure(int i, int i2) {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
		// super.onMeasure runs first, then the size is forced to 0 x 0 while disabled.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			super.onMeasure(i, i2);
			setMeasuredDimension(0, 0);
			return;
		}
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
		onMeasureImpl(i, i2);
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/e;->onMeasure(II)V");
	}

	
	protected void onMeasureImpl(int i, int i2) {
		
		AbstractVideoView abstractVideoView = ReferenceUtils.get(this.owner);
		if (abstractVideoView != null) {
			// The owner's pendingSize overrides the parent's specs; with no owner, the parent's
			// specs pass through unchanged.
			i = View.MeasureSpec.makeMeasureSpec(abstractVideoView.pendingSize.width, View.MeasureSpec.EXACTLY);
			i2 = View.MeasureSpec.makeMeasureSpec(abstractVideoView.pendingSize.height, View.MeasureSpec.EXACTLY);
		}

		super.onMeasure(i, i2);
	}
}
