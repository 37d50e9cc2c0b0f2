/*
 * A text label view that logs and times its construction and release through StartTimeStats, and
 * collapses to zero size when the SDK for "com.pelvatix.ads" is disabled. Construction runs
 * logConstruction, then startConstructionMeasure inside the super call, builds the view, and only
 * then calls stopMeasure. Release always logs, but is timed only while the SDK is enabled.
 */
package com.pelvatix.ads.nativeplacement;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Text Native Component for text label display in native supplied views.
 */
public class VASTextView extends AppCompatTextView implements NativeComponent {

    /**
     * The stats argument is never read here; evaluating it makes logConstruction run before this
     * constructor's super call.
     */
    private VASTextView(final Context context, final StartTimeStats startTimeStats) {
        super(startConstructionMeasure(context));
    }

    public VASTextView(final Context context) {
        this(context, logConstruction());
        // Timing stops only after the whole superclass construction has finished, so the
        // measurement covers it.
        StartTimeStats.getInstance().stopMeasure("Lcom/pelvatix/ads/nativeplacement/VASTextView;-><init>(Landroid/content/Context;)V");
    }

    // Logs the construction and hands back the stats instance before the delegating constructor runs.
    private static StartTimeStats logConstruction() {
        Logger.d("VerizonAds|SafeDK: Execution> Lcom/pelvatix/ads/nativeplacement/VASTextView;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    // Logs and starts the measurement before the super constructor runs; the context is passed through unchanged.
    private static Context startConstructionMeasure(final Context context) {
        Logger.d("VerizonAds|SafeDK: Execution> Lcom/pelvatix/ads/nativeplacement/VASTextView;-><init>(Landroid/content/Context;)V");
        DexBridge.startMeasureIfSDKEnabled("com.pelvatix.ads|Lcom/pelvatix/ads/nativeplacement/VASTextView;-><init>(Landroid/content/Context;)V");
        return context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the SDK is disabled the view reports 0 by 0 and takes no layout space;
        // setMeasuredDimension is still required before returning, as Android's onMeasure contract
        // demands.
        if (!DexBridge.isSDKEnabled("com.pelvatix.ads")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void release() {
        Logger.d("VerizonAds|SafeDK: Execution> Lcom/pelvatix/ads/nativeplacement/VASTextView;->release()V");
        // Logging above happens on every call, but with the SDK disabled neither the measurement
        // nor the release body runs.
        if (!DexBridge.isSDKEnabled("com.pelvatix.ads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // The start and stop keys name the same method, so the timing brackets exactly the call
        // below.
        instance.startMeasure("com.pelvatix.ads", "Lcom/pelvatix/ads/nativeplacement/VASTextView;->release()V");
        safedk_VASTextView_release_02b3020fb7a8b66e3672200ef96d2e45();
        instance.stopMeasure("Lcom/pelvatix/ads/nativeplacement/VASTextView;->release()V");
    }

    public void safedk_VASTextView_release_02b3020fb7a8b66e3672200ef96d2e45() {
    }
}
