/*
 * Checks, inside a real Activity layout, how two measured-content layouts size their child during
 * the first layout pass. MrectAdLayout must measure its content at 300x250, and FixedContentView
 * must leave its content at width 0. Readiness and the focus listener are then checked on the same
 * views.
 */
package com.fyber.inneractive.sdk.ad.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMeasuredViewTest {

    @Test
    public void measuresContentAtComputedSizeAfterThePass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View mrectContent = new View(activity);
        View fixedContent = new View(activity);
        // Pre-measuring the content at 50x50 means a later width of 0 shows that FixedContentView
        // measured the child again rather than leaving it alone.
        fixedContent.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        MrectAdLayout mrect = AbstractVideoViewTest.configured(new MrectAdLayout(activity, mrectContent), UnitDisplayType.MRECT);
        FixedContentView fixed = new FixedContentView(activity, fixedContent);
        LinearLayout root = new LinearLayout(activity);
        root.addView(mrect);
        root.addView(fixed);
        activity.setContentView(root);
        // Idling lets the Activity's first traversal measure and lay out the whole tree before the
        // sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, mrectContent.getMeasuredWidth());
        assertEquals(250, mrectContent.getMeasuredHeight());
        assertEquals(0, fixedContent.getMeasuredWidth());
        assertFalse(mrect.isReady());
        assertTrue(fixed.isReady());

        // A one-slot array lets the lambda count calls. onWindowFocusChanged is called directly
        // and must reach the listener exactly once.
        int[] told = {0};
        mrect.setOnWindowFocusChangedListener(() -> told[0]++);
        mrect.onWindowFocusChanged(true);
        assertEquals(1, told[0]);
    }
}
