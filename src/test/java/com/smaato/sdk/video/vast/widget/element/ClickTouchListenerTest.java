/*
 * Drives ClickTouchListener with hand-built MotionEvents on a plain View and counts how often its
 * callback runs. The first test shows that an UP (2,3) away from the DOWN point still clicks while
 * one (3,4) away does not. The second shows that CANCEL and POINTER_DOWN end a gesture without a
 * click, and that a later DOWN starts a fresh one.
 */
package com.smaato.sdk.video.vast.widget.element;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickTouchListenerTest {

    /**
     * JUnit builds a new test instance for each test method, so this count starts at 0 in both
     * tests.
     */
    private int clicks;

    @Test
    public void downThenUpIsOneClickAndAMoveOfFivePixelsCancelsIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        ClickTouchListener listener = new ClickTouchListener(v -> clicks++);

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        // The offset (2,3) is about 3.6 px from the DOWN point, and the gesture still ends in a
        // click.
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 12, 13));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 12, 13));
        assertEquals(1, clicks);

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        // The offset (3,4) is exactly 5 px, and the UP after it brings no click, so the count
        // stays at 1.
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 13, 14));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 13, 14));
        assertEquals(1, clicks);

        // A DOWN after that rejected gesture starts over, so a plain tap counts again, giving 2.
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 10, 10));
        assertEquals(2, clicks);
    }

    @Test
    public void aCancelledOrSecondPointerGestureIsNoClickAndTheNextTapStillIs() {
        View view = new View(RuntimeEnvironment.getApplication());
        ClickTouchListener listener = new ClickTouchListener(v -> clicks++);

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        // CANCEL ends this gesture, and the next one moves 50 px before its UP, so both end with
        // no click.
        listener.onTouch(view, event(MotionEvent.ACTION_CANCEL, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 60, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 60, 10));
        assertEquals(0, clicks);

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        // A second pointer going down voids the gesture even though the UP lands on the DOWN
        // point.
        listener.onTouch(view, event(MotionEvent.ACTION_POINTER_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 10, 10));
        assertEquals(0, clicks);

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_CANCEL, 10, 10));
        // A fresh DOWN-UP pair at one point after a CANCEL still clicks, so the cancel leaves no
        // state that blocks later taps.
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 10, 10));
        assertEquals(1, clicks);
    }

    /**
     * Down time, event time and meta state are all 0, so each event differs only in action and
     * position.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }
}
