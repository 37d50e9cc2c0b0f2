/*
 * Sizes an ad layout derived from BaseMeasuredView by display type, adding a fixed extra strip
 * below landscape video. A static initializer fills extraHeight only when the DexBridge check for
 * "com.inneractive" passes at class load. computeSize and isReady log, check the enabled flag and
 * time their Impl methods with StartTimeStats; isReady returns false on both paths. onMeasure
 * reports 0x0 when the check fails.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;
import android.view.View;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.util.Dimensions;
import com.fyber.inneractive.sdk.util.DisplayUtils;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class MrectAdLayout extends BaseMeasuredView {
	/**
	 * Stays 0 when the check fails at class load, so LANDSCAPE then adds no strip.
	 */
	public static int extraHeight;

	public MrectAdLayout(Context context, View view) {
		this(context, view, logConstructorEntry());
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/f;-><init>(Landroid/content/Context;Landroid/view/View;)V");
	}

	private MrectAdLayout(Context context, View view, StartTimeStats stats) {
		super(context, view);
	 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/f;-><init>(Landroid/content/Context;Landroid/view/View;)V");
	 if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/f;-><init>(Landroid/content/Context;Landroid/view/View;)V")) {
	   return;
	 }
	 }

	// Evaluated as a constructor argument so the entry log comes before the superclass constructor.
	private static StartTimeStats logConstructorEntry() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/f;-><init>(Landroid/content/Context;Landroid/view/View;)V");
		return StartTimeStats.getInstance();
	}

	static {
 // The check runs once, when the class initializes; enabling the SDK later does not fill
 // extraHeight unless initStatics is called again.
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/f;-><clinit>()V");
 if (DexBridge.isSDKEnabled("com.inneractive")) {
 com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/f;-><clinit>()V");
 initStatics();
 com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/f;-><clinit>()V");
 }
 }
	 static void initStatics() {
		// 40 dp converted once through dpToPx and shared by every instance.
		extraHeight = DisplayUtils.dpToPx(40);
	}

	@Override
	protected final void computeSize(Dimensions dimensions, int width, int height) {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/f;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   return;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/f;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
		computeSizeImpl(dimensions, width, height);
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/f;->a(Lcom/fyber/inneractive/sdk/util/aj;II)V");
	}

	@Override
	public final boolean isReady() {
 Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/f;->d()Z");
 if (!DexBridge.isSDKEnabled("com.inneractive")) {
   // Both this path and isReadyImpl return false, so isReady is false in every case.
   return false;
 }
		com.safedk.android.analytics.StartTimeStats.getInstance().startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/f;->d()Z");
		boolean ready = isReadyImpl();
		com.safedk.android.analytics.StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/f;->d()Z");
		return ready;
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
	 * Unlike AdSizeLayout, there is no null check, so dimensions must be non-null. DEFAULT is not
	 * handled here and falls to 0x0.
	 */
	protected void computeSizeImpl(Dimensions dimensions, int width, int height) {
		if (this.displayType == UnitDisplayType.SQUARE) {
			dimensions.width = Math.min(width, this.maxWidth) - DisplayUtils.dpToPx(this.adConfig.getLayoutConfig().getPadding().intValue() * 2);
			dimensions.height = dimensions.width;
		} else if (this.displayType == UnitDisplayType.LANDSCAPE) {
			dimensions.width = Math.min(width, this.maxWidth) - DisplayUtils.dpToPx(this.adConfig.getLayoutConfig().getPadding().intValue() * 2);
			// 16:9 video area plus a fixed extra strip below it
			dimensions.height = (dimensions.width * 9) / 16 + extraHeight;
		} else if (this.displayType == UnitDisplayType.MRECT) {
			dimensions.width = DisplayUtils.dpToPx(300);
			// Fixed 300x250 dp, ignoring the width and height arguments.
			dimensions.height = DisplayUtils.dpToPx(250);
		} else {
			dimensions.height = 0;
			dimensions.width = 0;
		}
	}

	
	public boolean isReadyImpl() {
		return false;
	}
}
