package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows two fingers moving up or down together.
 */
public class ShoveGestureDetector extends BaseGestureDetector {
    private final SimpleOnShoveGestureListener mListener;
    private float mShovePixelsDelta;

    public ShoveGestureDetector(Context context, SimpleOnShoveGestureListener listener) {
        mListener = listener;
    }

    @Override
    void handleMove(MotionEvent prev, MotionEvent curr) {
        if (curr.getPointerCount() == 2) {
            mShovePixelsDelta = focus(curr).y - focus(prev).y;
            mListener.onShove(this);
        }
    }

    /**
     * How far the two fingers moved down (positive) or up since the previous event, in pixels.
     */
    public float getShovePixelsDelta() {
        return mShovePixelsDelta;
    }

    public static class SimpleOnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }
    }
}
