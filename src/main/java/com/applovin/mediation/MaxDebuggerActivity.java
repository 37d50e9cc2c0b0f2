/*
 * Adds construction timing and touch reporting to the behaviour inherited from a_2. The public
 * constructor routes through beginConstruction so that logging and a measurement start happen
 * before super(). The private constructor then stops that measurement once the superclass is
 * built. Each touch event goes to DetectTouchUtils.activityOnTouch before normal dispatch.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.applovin.impl.mediation.debugger.ui.a.a_2;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * This activity is used for hosting the Mediation debugger.
 */
public final class MaxDebuggerActivity
        extends a_2
{
    public MaxDebuggerActivity() {
        this(beginConstruction());
    }

    private MaxDebuggerActivity(StartTimeStats stats) {
        super();
        stats.stopMeasure("Lcom/applovin/mediation/MaxDebuggerActivity;-><init>()V");
    }

    // Logs the construction and starts its measurement before the superclass constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerActivity;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerActivity;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/mediation/MaxDebuggerActivity;-><init>()V");
        return instance;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result is discarded, so touch reporting and dispatch proceed whether or not the SDK
        // is enabled.
        DexBridge.isSDKEnabled("com.applovin");
        DetectTouchUtils.activityOnTouch(ev);

        return super.dispatchTouchEvent(ev);
    }
}
