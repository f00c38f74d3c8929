/*
 * The TextView is built before the StickerView constructor runs, through the private constructor.
 * That single view is both the sticker's content and the field that setText writes to.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A sticker that shows a line of text.
 */
public class StickerTextView1 extends StickerView {
    private final TextView text;

    public StickerTextView1(Context context) {
        this(context, new TextView(context));
    }

    private StickerTextView1(Context context, TextView text) {
        super(context, text);
        this.text = text;
        text.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels.
        text.setTextSize(24);
    }

    public void setText(String value) {
        text.setText(value);
    }
}
