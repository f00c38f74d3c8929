package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the turn of the line through two fingers.
 */
public class RotateGestureDetector extends BaseGestureDetector {
    private final SimpleOnRotateGestureListener mListener;
    private float mRotationDegreesDelta;

    public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
        mListener = listener;
    }

    @Override
    void handleMove(MotionEvent prev, MotionEvent curr) {
        if (curr.getPointerCount() != 2) {
            return;
        }
        float delta = (float) Math.toDegrees(angle(prev) - angle(curr));
        // The shorter way round, where the line crosses the +-180 degree mark.
        if (delta > 180) {
            delta -= 360;
        } else if (delta <= -180) {
            delta += 360;
        }
        mRotationDegreesDelta = delta;
        mListener.onRotate(this);
    }

    private static double angle(MotionEvent event) {
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }

    /**
     * How far the fingers turned since the previous event, in degrees: negative for a clockwise
     * turn on screen, whose y axis points down.
     */
    public float getRotationDegreesDelta() {
        return mRotationDegreesDelta;
    }

    public static class SimpleOnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }
}
