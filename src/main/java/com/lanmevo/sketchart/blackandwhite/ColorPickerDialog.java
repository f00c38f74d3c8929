/*
 * The dialog's content is a horizontal LinearLayout of plain square Views, each filled with one
 * colour. Every swatch owns a click listener that reports its colour and then dismisses the
 * dialog.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers a row of colours, the initial one first; a tap on one hands it to the listener and
 * closes the dialog.
 */
public class ColorPickerDialog extends AlertDialog {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
        LinearLayout swatches = new LinearLayout(context);
        addSwatch(swatches, initialColor, listener);
        // The initial colour is skipped here so it shows only once, at the front; an initial
        // colour outside COLORS gives ten swatches. For example, RED first yields RED followed by
        // the eight others.
        for (int color : COLORS) {
            if (color != initialColor) {
                addSwatch(swatches, color, listener);
            }
        }
        setView(swatches);
    }

    private void addSwatch(LinearLayout swatches, final int color,
                           final OnColorSelectedListener listener) {
        // 32 dp in pixels: at density 2.0 each swatch is 64 by 64.
        int size = (int) (32 * getContext().getResources().getDisplayMetrics().density);
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it sees the choice while the dialog is
                // still open.
                listener.onColorSelected(color);
                dismiss();
            }
        });
        swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
    }
}
