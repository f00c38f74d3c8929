package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A strip of the adapter's item views that scrolls sideways; a tap on an item reaches the
 * AdapterView.OnItemClickListener with its position.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
