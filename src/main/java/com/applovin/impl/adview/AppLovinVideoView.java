/*
 * A VideoView subclass whose construction and setVideoSize calls are logged and timed through
 * SafeDK's Logger, StartTimeStats and DexBridge. Its drawing size is cut to nothing when DexBridge
 * reports the "com.applovin" SDK disabled. The public constructor evaluates logConstruction as an
 * argument, then the private constructor's super call evaluates startConstructionMeasure, and
 * stopMeasure runs once VideoView is built. setVideoSize checks the same switch, wraps the
 * hashed-name method in start and stop measures, and that method does the resize.
 */
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.VideoView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppLovinVideoView extends VideoView {
    public AppLovinVideoView(Context context, com.applovin.impl.sdk.j sdk) {
        this(context, sdk, logConstruction());
    }

    private AppLovinVideoView(Context context, com.applovin.impl.sdk.j sdk, StartTimeStats stats) {
        // The attribute set is null and the style attribute is the 0 returned by
        // startConstructionMeasure, so that method's timing starts just before VideoView's
        // constructor runs.
        super(context, null, startConstructionMeasure());
        // Runs only after the superclass constructor returns, so the timed span covers VideoView's
        // own construction.
        stats.stopMeasure("Lcom/applovin/impl/adview/AppLovinVideoView;-><init>(Landroid/content/Context;Lcom/applovin/impl/sdk/j;)V");
    }

    // Evaluated as a constructor argument so the log happens before the superclass is constructed.
    private static StartTimeStats logConstruction() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/adview/AppLovinVideoView;-><init>(Landroid/content/Context;Lcom/applovin/impl/sdk/j;)V");
        return StartTimeStats.getInstance();
    }

    // Returns the default style attribute passed on to VideoView.
    private static int startConstructionMeasure() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/adview/AppLovinVideoView;-><init>(Landroid/content/Context;Lcom/applovin/impl/sdk/j;)V");
        DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/impl/adview/AppLovinVideoView;-><init>(Landroid/content/Context;Lcom/applovin/impl/sdk/j;)V");
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the SDK is disabled the view measures as 0 by 0 and takes no space in the layout.
        if(!DexBridge.isSDKEnabled("com.applovin")) {
            setMeasuredDimension(0,0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void safedk_AppLovinVideoView_setVideoSize_4126a1d787cf6405bc53ff9c90c866e6(int width, int height) {
        // The surface is fixed to the given size, then requestLayout and invalidate make the new
        // size get laid out and redrawn.
        getHolder().setFixedSize(width, height);
        requestLayout();
        invalidate();
    }

    public void setVideoSize(int width, int height) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/adview/AppLovinVideoView;->setVideoSize(II)V");
        // The call is logged either way, but when disabled it returns without resizing or timing
        // anything.
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/impl/adview/AppLovinVideoView;->setVideoSize(II)V");
        safedk_AppLovinVideoView_setVideoSize_4126a1d787cf6405bc53ff9c90c866e6(width, height);
        instance.stopMeasure("Lcom/applovin/impl/adview/AppLovinVideoView;->setVideoSize(II)V");
    }
}
