/*
 * A FrameLayout that inflates a layout holding a content container and a close button, hosts one
 * ad view and forwards close-button clicks to an optional OnCloseClickListener. Most entry points
 * share one pattern: they check DexBridge for the "com.smaato" SDK and return a fallback if it is
 * disabled, such as false, nothing, a fresh ImageButton or a 0x0 measure. Otherwise they run a
 * plain delegate between StartTimeStats start and stop calls. A click travels from the button
 * lambda through onCloseButtonClick, handleCloseClick and performCloseClick to callOnCloseListener
 * and notifyCloseListener. The container and button fields are set only if the SDK was enabled at
 * construction.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.R;

/**
 * A view that holds content in a container together with a close button.
 **/
public final class ClosableView extends FrameLayout {
    /**
     * Parent of the hosted content view; null if the view was built while the SDK was disabled.
     */
    private FrameLayout containerLayout;
    /**
     * Inflated close button whose layout params drive the bounds check in checkCloseButtonWithin.
     */
    private ImageButton closeButton;
    /**
     * Null until a listener is stored; storing null removes it again.
     */
    private OnCloseClickListener closeClickListener;

    /**
     * Callback fired once per close-button click, after the enabled checks have passed.
     */
    public interface OnCloseClickListener {

        void onCloseClick();
    }

    public ClosableView(final Context context) {
        this(context, traceConstructor());
    }

    private ClosableView(final Context context, StartTimeStats stats) {
        super(context);
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;-><init>(Landroid/content/Context;)V");
        // The layout is only inflated when the SDK is enabled
        if (DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/richmedia/widget/ClosableView;-><init>(Landroid/content/Context;)V")) {
            // attachToRoot is true, so the inflated children become children of this view and the
            // findViewById calls below can find them.
            LayoutInflater.from(getContext()).inflate(R.layout.smaato_sdk_richmedia_layout_closable, this, true);
            containerLayout = findViewById(R.id.container);
            closeButton = findViewById(R.id.close);

            // The lambda checks the enabled state again at click time, because the SDK may have
            // been disabled after construction.
            closeButton.setOnClickListener(v -> {
                Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->lambda$JiSEoC06kepQ_2Gp4LZjGKSamFg(Lcom/smaato/sdk/richmedia/widget/ClosableView;Landroid/view/View;)V");
                if (!DexBridge.isSDKEnabled("com.smaato")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.smaato",
                        "Lcom/smaato/sdk/richmedia/widget/ClosableView;->lambda$JiSEoC06kepQ_2Gp4LZjGKSamFg(Lcom/smaato/sdk/richmedia/widget/ClosableView;Landroid/view/View;)V");
                onCloseButtonClick(this, v);
                instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->lambda$JiSEoC06kepQ_2Gp4LZjGKSamFg(Lcom/smaato/sdk/richmedia/widget/ClosableView;Landroid/view/View;)V");
            });
        }
        stats.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;-><init>(Landroid/content/Context;)V");
    }

    private static StartTimeStats traceConstructor() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    /**
     * Static bridge that lets the click lambda reach the private handler on the given instance.
     */
    public static void onCloseButtonClick(ClosableView view, View clickedView) {
        view.handleCloseClick(clickedView);
    }

    private void handleCloseClick(View v) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->b(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/richmedia/widget/ClosableView;->b(Landroid/view/View;)V");
        performCloseClick(v);
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->b(Landroid/view/View;)V");
    }

    private void performCloseClick(View v) {
        // The clicked view is ignored. callOnCloseListener checks the enabled state again and
        // starts its own measurement, so one click nests two measurements.
        callOnCloseListener();
    }

    final void addToContainer(final View contentView) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/view/View;)V");
        performAddToContainer(contentView);
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/view/View;)V");
    }

    void performAddToContainer(final View contentView) {
        // Content fills the container in both directions. A null contentView is ignored, and
        // Android rejects a view that already has a parent.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (contentView != null) {
            containerLayout.addView(contentView, params);
        }
    }

    final boolean isContentAttached() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->a()Z");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/richmedia/widget/ClosableView;->a()Z");
        boolean attached = checkContentAttached();
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->a()Z");
        return attached;
    }

    boolean checkContentAttached() {
        // Needs both content and an attached host. For example, content that has been added while
        // this view is not yet in a parent gives false.
        return containerLayout.getChildCount() > 0 && getParent() != null;
    }

    /**
     * Returns whether the close button will be within the parent.
     *
     * This method returns false when the SDK is disabled.
     * @param parentRect  This is the rect of the resized parent container
     * @param screenRect The rect the close button is laid out in
     * @return true when the close button will be within the parentRect, false otherwise
     */
    final boolean isCloseButtonWithin(Rect parentRect, Rect screenRect) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/graphics/Rect;Landroid/graphics/Rect;)Z");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/graphics/Rect;Landroid/graphics/Rect;)Z");
        boolean within = checkCloseButtonWithin(parentRect, screenRect);
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->a(Landroid/graphics/Rect;Landroid/graphics/Rect;)Z");
        return within;
    }

    /**
     * Places a button-sized rect inside screenRect by the button's gravity, then tests
     * containment. For example, with top-right gravity, a 50x50 button and screenRect
     * (0,0,300,200), r becomes (250,0,300,50). A parentRect of (0,0,280,200) does not contain it,
     * so the result is false.
     */
    boolean checkCloseButtonWithin(Rect parentRect, Rect screenRect) {
        final Rect r = new Rect();
        // The cast requires the button's params to be FrameLayout params, which is where gravity,
        // width and height come from.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        Gravity.apply(lp.gravity, lp.width, lp.height, screenRect, r);
        return parentRect.contains(r);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Android requires setMeasuredDimension before onMeasure returns, so a disabled SDK makes
        // the view take no space instead of skipping measurement.
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void callOnCloseListener() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->callOnCloseListener()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/richmedia/widget/ClosableView;->callOnCloseListener()V");
        notifyCloseListener();
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->callOnCloseListener()V");
    }

    public void notifyCloseListener() {
        Objects.onNotNull(closeClickListener, OnCloseClickListener::onCloseClick);
    }

    public final ImageButton getCloseButton() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->getCloseButton()Landroid/widget/ImageButton;");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            // Returns a detached button built from the application context, so callers get a
            // non-null button whose changes never reach this view.
            return new ImageButton(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/richmedia/widget/ClosableView;->getCloseButton()Landroid/widget/ImageButton;");
        ImageButton button = fetchCloseButton();
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->getCloseButton()Landroid/widget/ImageButton;");
        return button;
    }

    public ImageButton fetchCloseButton() {
        // Null if the view was constructed while the SDK was disabled.
        return closeButton;
    }

    public final void setOnCloseClickListener(final OnCloseClickListener closeClickListener) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/widget/ClosableView;->setOnCloseClickListener(Lcom/smaato/sdk/richmedia/widget/ClosableView$OnCloseClickListener;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            // While the SDK is disabled the call is dropped, so any previously stored listener
            // stays in place.
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/richmedia/widget/ClosableView;->setOnCloseClickListener(Lcom/smaato/sdk/richmedia/widget/ClosableView$OnCloseClickListener;)V");
        storeOnCloseClickListener(closeClickListener);
        instance.stopMeasure("Lcom/smaato/sdk/richmedia/widget/ClosableView;->setOnCloseClickListener(Lcom/smaato/sdk/richmedia/widget/ClosableView$OnCloseClickListener;)V");
    }

    public void storeOnCloseClickListener(final OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }
}
