/*
 * Checks the closable view: content in its container fills the view after layout but counts as
 * attached only once the view has a parent, the close listener runs once per click, the close
 * button fits only a full-sized rectangle, and the view measures to zero while the SDK's toggle is
 * deactivated.
 */
package com.smaato.sdk.richmedia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ClosableViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ClosableView view = new ClosableView(context);

    /**
     * EXACTLY specs followed by layout at the origin give the view exactly the requested size.
     */
    private void layout(int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void contentFillsTheContainerAndCountsAsAttachedOnlyWithAParent() {
        assertFalse(view.isContentAttached());
        View content = new View(context);
        view.addToContainer(content);
        // Adding content alone is not enough; the closable view itself needs a parent.
        assertFalse(view.isContentAttached());
        new FrameLayout(context).addView(view);
        assertTrue(view.isContentAttached());

        layout(300, 200);
        // At 300 by 200 the content takes the full width and height.
        assertEquals(300, content.getWidth());
        assertEquals(200, content.getHeight());
    }

    @Test
    public void closeClickRunsTheListenerOnce() {
        AtomicInteger clicks = new AtomicInteger();
        view.setOnCloseClickListener(clicks::incrementAndGet);
        view.getCloseButton().performClick();
        assertEquals(1, clicks.get());
    }

    @Test
    public void closeButtonIsWithinOnlyAParentRectThatHoldsItsPlace() {
        Rect screen = new Rect(0, 0, 300, 200);
        // The whole 300 by 200 rect counts as holding the button; narrowing it to 200 wide or
        // starting it at y 100 does not.
        assertTrue(view.isCloseButtonWithin(new Rect(0, 0, 300, 200), screen));
        assertFalse(view.isCloseButtonWithin(new Rect(0, 0, 200, 200), screen));
        assertFalse(view.isCloseButtonWithin(new Rect(0, 100, 300, 200), screen));
    }

    @Test
    public void measuresNothingWhileSmaatoIsOff() throws Exception {
        // With the toggle deactivated, a layout at 300 by 200 still leaves a measured size of 0 by
        // 0.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.smaato\"]}"));
        layout(300, 200);
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
    }
}
