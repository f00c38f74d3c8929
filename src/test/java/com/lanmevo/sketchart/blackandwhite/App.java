package com.lanmevo.sketchart.blackandwhite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.function.Consumer;

/**
 * Runs the app as a person would, with the Android system's part played here: the launcher, a
 * pick through Camera_Gallary, then the editor that the launcher opens.
 */
final class App {
    /**
     * A picture of width x height whose every pixel differs from its mirror image.
     */
    static File makePicture(int width, int height, int seed) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, seed * 40 % 256));
            }
        }
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Answers the asker's gallery request with the given file, as the system would: the file is
     * in the media store, and the pick is its content Uri.
     */
    static void answerGallery(Activity asker, File file) {
        Intent request = shadowOf(asker).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picked = asker.getContentResolver().insert(request.getData(), values);
        try (OutputStream out = asker.getContentResolver().openOutputStream(picked)) {
            Files.copy(file.toPath(), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Opens the Camera_Gallary that the caller asked for, lets answer work it, and hands its
     * result back to the caller.
     */
    static void pick(Activity caller, Consumer<Camera_Gallary> answer) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(Camera_Gallary.class.getName(), request.getComponent().getClassName());
        Camera_Gallary picker = Robolectric.buildActivity(Camera_Gallary.class, request).setup().get();
        answer.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    static void pickFromGallery(Camera_Gallary picker, File file) {
        picker.findViewById(R.id.gallery).performClick();
        answerGallery(picker, file);
    }

    /**
     * From the launcher to the editor, through the pick that answer makes.
     */
    static MainActivity1 start(Consumer<Camera_Gallary> answer) {
        CroperClassExample launcher = Robolectric.buildActivity(CroperClassExample.class).setup().get();
        pick(launcher, answer);
        assertTrue(launcher.isFinishing());
        Intent editor = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), editor.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity1.class, editor).setup().get();
    }

    static MainActivity1 start(File file) {
        return start(picker -> pickFromGallery(picker, file));
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
