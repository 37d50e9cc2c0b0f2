package com.smaato.sdk.video.vast.widget.element;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches into clicks. An ACTION_UP calls clickListener unless the pointer went from DOWN to
 * a move of at least 5 pixels or the gesture was invalid.
 */
final class ClickTouchListener implements View.OnTouchListener {
    private final View.OnClickListener clickListener;

    /**
     * 0 is idle, 1 is down, 2 is moved past the threshold and -1 is invalid. Every UP and CANCEL
     * resets the state to 0.
     */
    private int touchState;
    private float downX, downY;

    ClickTouchListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // Only an idle state(0) becomes DOWN(1); any other state becomes invalid(-1)
                touchState = (touchState == 0 ? 1 : -1);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // For example, a move of (3, 4) from the down point gives a distance of 5. That is
                // not below the threshold, so it counts as a move.
                final double moveDistance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                boolean belowThreshold = moveDistance < 5;
                // Movements below the threshold are treated as tremor and leave the state unchanged
                if (!belowThreshold) {
                    if (touchState == 1 || touchState == 2) {
                        touchState = 2; // higher priority than down state!
                    } else {
                        touchState = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchState == 0 || touchState == 1) {
                    touchState = 0;
                    clickListener.onClick(v);
                } else {
                    touchState = 0;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;
                break;
            default:
                // Any other action, such as a second pointer going down, invalidates the gesture.
                touchState = -1;
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
