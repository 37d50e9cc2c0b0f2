/*
 * Adds construction timing and touch reporting to the behaviour inherited from a. The public
 * constructor calls beginConstruction through this() so that logging and a measurement start
 * precede super(). The private constructor then stops that measurement. Each touch event is passed
 * to DetectTouchUtils.activityOnTouch before normal dispatch.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.applovin.impl.mediation.debugger.ui.testmode.a;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * This activity is used for hosting the Mediation debugger multi ad view.
 */
public class MaxDebuggerMultiAdActivity
        extends a
{
    public MaxDebuggerMultiAdActivity() {
        this(beginConstruction());
    }

    private MaxDebuggerMultiAdActivity(StartTimeStats stats) {
        super();
        // Stops the measurement begun in beginConstruction, after the superclass constructor has
        // finished.
        stats.stopMeasure("Lcom/applovin/mediation/MaxDebuggerMultiAdActivity;-><init>()V");
    }

    // Logs the construction and starts its measurement before the superclass constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerMultiAdActivity;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/mediation/MaxDebuggerMultiAdActivity;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/mediation/MaxDebuggerMultiAdActivity;-><init>()V");
        return instance;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result is discarded, so the following lines run regardless of the SDK state.
        DexBridge.isSDKEnabled("com.applovin");
        DetectTouchUtils.activityOnTouch(ev);

        return super.dispatchTouchEvent(ev);
    }
}
