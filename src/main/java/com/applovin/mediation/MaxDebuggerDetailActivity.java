/*
 * Adds construction timing and touch reporting to the behaviour inherited from
 * MediationDebuggerDetailActivity. beginConstruction logs and starts a measurement before super()
 * runs, and the private constructor stops it afterwards under the same signature. Every touch
 * event is handed to DetectTouchUtils.activityOnTouch first.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.applovin.impl.mediation.debugger.ui.b.MediationDebuggerDetailActivity;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * This activity is used for hosting the Mediation debugger details screen.
 */
public class MaxDebuggerDetailActivity
        extends MediationDebuggerDetailActivity
{
    public MaxDebuggerDetailActivity() {
        this(beginConstruction());
    }

    private MaxDebuggerDetailActivity(StartTimeStats stats) {
        super();
        stats.stopMeasure("Lcom/applovin/mediation/MaxDebuggerDetailActivity;-><init>()V");
    }

    // Logs the construction and starts its measurement before the superclass constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerDetailActivity;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerDetailActivity;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/mediation/MaxDebuggerDetailActivity;-><init>()V");
        return instance;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result is ignored, so the touch is reported even when "com.applovin" is disabled.
        DexBridge.isSDKEnabled("com.applovin");
        DetectTouchUtils.activityOnTouch(ev);

        // The touch is only observed, never consumed here, so the superclass alone decides the
        // return value.
        return super.dispatchTouchEvent(ev);
    }
}
