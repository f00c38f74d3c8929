package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus, the fingers' mean position, with one finger or more.
 */
public class MoveGestureDetector extends BaseGestureDetector {
    private final SimpleOnMoveGestureListener mListener;
    private final PointF mFocusDelta = new PointF();

    public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
        mListener = listener;
    }

    @Override
    void handleMove(MotionEvent prev, MotionEvent curr) {
        PointF from = focus(prev);
        PointF to = focus(curr);
        mFocusDelta.set(to.x - from.x, to.y - from.y);
        mListener.onMove(this);
    }

    /**
     * How far the focus moved since the previous event.
     */
    public PointF getFocusDelta() {
        return mFocusDelta;
    }

    public static class SimpleOnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }
}
