/*
 * Hands the parent adapter its own static array rather than one from MainActivity1. The item count
 * comes from values while getView indexes idss by position, so values may hold at most seventeen
 * entries.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;

/**
 * The galaxy list; MainActivity1 puts idss[i] on the canvas when item i is tapped.
 */
public class MaskCustomArrayAdapter1 extends CustomArrayAdapter2 {
    /**
     * Public and static, so MainActivity1 can read it on a tap without an adapter instance.
     */
    public static Integer[] idss = {R.drawable.galaxy1, R.drawable.galaxy2, R.drawable.galaxy3,
            R.drawable.galaxy4, R.drawable.galaxy5, R.drawable.galaxy6, R.drawable.galaxy7,
            R.drawable.galaxy8, R.drawable.galaxy9, R.drawable.galaxy10, R.drawable.galaxy11,
            R.drawable.galaxy12, R.drawable.galaxy13, R.drawable.galaxy14, R.drawable.galaxy15,
            R.drawable.galaxy16, R.drawable.galaxy17};

    public MaskCustomArrayAdapter1(Context context, String[] values) {
        super(context, values, idss);
    }
}
