/*
 * Opens each of the three MAX debugger screens and checks that a touch dispatched to the activity
 * is logged under DetectTouchUtils before any view receives it.
 */
package com.applovin.mediation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MaxDebuggerScreensTest {

    @Test
    public void eachScreenOpensAndReportsTouchesBeforeDispatchingThem() {
        for (Class<? extends Activity> screen : Arrays.asList(MaxDebuggerActivity.class, MaxDebuggerDetailActivity.class, MaxDebuggerMultiAdActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The first content child is the target when there is one; otherwise the content frame
            // itself is used.
            View target = content.getChildCount() > 0 ? content.getChildAt(0) : content;
            boolean[] reportedFirst = {false};
            target.setOnTouchListener((v, event) -> {
                // The listener records whether a DetectTouchUtils log already exists when the
                // touch arrives; returning true makes dispatchTouchEvent report the touch as
                // consumed.
                reportedFirst[0] = !ShadowLog.getLogsForTag("DetectTouchUtils").isEmpty();
                return true;
            });
            // Clearing the logs after setup means only a log written for this touch counts.
            ShadowLog.clear();
            long now = SystemClock.uptimeMillis();
            // ACTION_DOWN at 160, 300 with equal down and event times; the screen name labels a
            // failing assertion.
            assertTrue(screen.getName(), activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0)));
            assertTrue(screen.getName(), reportedFirst[0]);
        }
    }
}
