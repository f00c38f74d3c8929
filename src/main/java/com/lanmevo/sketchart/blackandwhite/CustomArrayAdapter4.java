package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;

/**
 * The more-effects list; MainActivity1 puts idss[i] on the canvas when item i is tapped.
 */
public class CustomArrayAdapter4 extends CustomArrayAdapter2 {
    public static Integer[] idss = {R.drawable.effect1, R.drawable.effect2, R.drawable.effect3,
            R.drawable.effect4, R.drawable.effect5, R.drawable.effect6, R.drawable.effect7,
            R.drawable.effect8, R.drawable.effect9, R.drawable.effect10, R.drawable.effect11,
            R.drawable.effect12, R.drawable.effect13, R.drawable.effect14, R.drawable.effect15};

    public CustomArrayAdapter4(Context context, String[] values) {
        super(context, values, idss);
    }
}
