package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;

/**
 * The masking list: item i shows MainActivity1's maskingImages[i].
 */
public class MaskCustomArrayAdapter extends CustomArrayAdapter2 {

    public MaskCustomArrayAdapter(Context context, String[] values) {
        super(context, values, ((MainActivity1) context).maskingImages);
    }
}
