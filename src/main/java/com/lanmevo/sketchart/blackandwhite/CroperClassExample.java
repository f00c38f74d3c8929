package com.lanmevo.sketchart.blackandwhite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

/**
 * The launcher: has a picture picked through Camera_Gallary, keeps it in mBitmap for
 * MainActivity1 and opens it. A cancelled pick closes the app.
 */
public class CroperClassExample extends Activity {
    public static Bitmap mBitmap;
    private static final int PICK_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, Camera_Gallary.class), PICK_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK) {
            mBitmap = BitmapFactory.decodeFile(intent.getExtras().getString("param_result"));
            startActivity(new Intent(this, MainActivity1.class));
        }
        finish();
    }
}
