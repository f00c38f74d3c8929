/*
 * Shows two buttons, each starting a system activity for result under its own request code, and
 * onActivityResult turns either answer into a file path before finishing. The camera's bitmap is
 * written as a PNG into the app's files directory. A gallery pick is resolved to its path through
 * the media store's DATA column. Whatever leaves the path null ends as RESULT_CANCELED.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Picks a picture with the camera or from the gallery and returns its file path as the String
 * extra "param_result". A cancelled pick returns RESULT_CANCELED.
 */
public class Camera_Gallary extends Activity {
    /**
     * These codes tell the two answers apart in onActivityResult, so they must differ from each
     * other.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_gallary);
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            }
        });
        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String path = null;
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera hands back its picture as the "data" bitmap; it is kept in a file of
            // the app, since the callers read a path.
            Bitmap photo = (Bitmap) intent.getExtras().get("data");
            // Every camera pick writes the same camera.png, so a path handed out earlier then
            // points at the newer picture.
            File file = new File(getFilesDir(), "camera.png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // The path is set only after the write and close succeed, so an exception leaves
                // it null and the caller gets RESULT_CANCELED.
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            // Only the DATA column, the picked row's file path, is asked for, and the first row of
            // the query on the picked Uri is read.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(intent.getData(), projection, null, null,
                    null);
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }
        // A null path here covers a non-OK result, an unknown request code and a failed camera
        // write alike.
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("param_result", path));
        }
        finish();
    }
}
