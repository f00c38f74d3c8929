/*
 * Reads the SketchArt folder on external storage and sorts its files by last-modified time, newest
 * first. It shows each file as a square, centre-cropped thumbnail in a GridView. The adapter
 * decodes the file again every time a cell is bound.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The saved works: the pictures in the SketchArt folder that save_image writes, newest first.
 */
public class MyWork extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_work);
        // listFiles returns null when the folder is missing or unreadable, and the check below
        // then leaves the grid empty.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/SketchArt").listFiles();
        List<File> works = new ArrayList<>();
        if (files != null) {
            works.addAll(Arrays.asList(files));
        }
        Collections.sort(works, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a gives descending order, and Long.compare avoids the
                // overflow an int cast of a subtraction could cause.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // 100 dp in pixels, final so that the anonymous adapter can use it.
        final int size = (int) (100 * getResources().getDisplayMetrics().density);
        GridView grid = findViewById(R.id.works);
        // The items are the File objects themselves, so getItem returns a File.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, works) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(getContext());
                    image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // A reused convertView keeps its size and crop and only gets the new position's
                // bitmap.
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return image;
            }
        });
    }
}
