package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;

/**
 * The bubble list: item i shows MainActivity1's BubbleArrys[i].
 */
public class CustomArrayAdapter3 extends CustomArrayAdapter2 {

    public CustomArrayAdapter3(Context context, String[] values) {
        super(context, values, ((MainActivity1) context).BubbleArrys);
    }
}
