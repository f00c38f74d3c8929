package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The paper list: one thumbnail per entry, item i showing MainActivity1's Paper[i], the drawable
 * that a tap on i puts on the canvas. The other effect lists extend it with their own drawables.
 */
@SuppressWarnings("deprecation")
public class CustomArrayAdapter2 extends ArrayAdapter<String> {
    private final Integer[] images;

    public CustomArrayAdapter2(Context context, String[] values) {
        this(context, values, ((MainActivity1) context).Paper);
    }

    CustomArrayAdapter2(Context context, String[] values, Integer[] images) {
        super(context, 0, values);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumbnail = (ImageView) convertView;
        if (thumbnail == null) {
            int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
            thumbnail = new ImageView(getContext());
            thumbnail.setLayoutParams(new Gallery.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        thumbnail.setImageResource(images[position]);
        return thumbnail;
    }
}
