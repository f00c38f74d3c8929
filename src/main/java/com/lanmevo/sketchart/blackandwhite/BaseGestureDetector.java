package com.lanmevo.sketchart.blackandwhite;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Keeps the previous event of a gesture, so that a detector can tell how far the fingers went
 * since it. A finger that comes or goes starts the measure anew, so the focus does not jump.
 */
abstract class BaseGestureDetector {
    private MotionEvent mPrevEvent;

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mPrevEvent != null
                && mPrevEvent.getPointerCount() == event.getPointerCount()) {
            handleMove(mPrevEvent, event);
        }
        if (mPrevEvent != null) {
            mPrevEvent.recycle();
            mPrevEvent = null;
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            mPrevEvent = MotionEvent.obtain(event);
        }
        return true;
    }

    /**
     * Called for each move with the same fingers down as in the previous event.
     */
    abstract void handleMove(MotionEvent prev, MotionEvent curr);

    /**
     * The fingers' mean position.
     */
    static PointF focus(MotionEvent event) {
        int count = event.getPointerCount();
        PointF focus = new PointF();
        for (int i = 0; i < count; i++) {
            focus.offset(event.getX(i) / count, event.getY(i) / count);
        }
        return focus;
    }
}
