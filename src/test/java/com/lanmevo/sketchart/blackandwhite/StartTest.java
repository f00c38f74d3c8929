/*
 * Robolectric tests of the app's start. Two tests go through App to reach the editor,
 * MainActivity1, and check that its backgroundImage shows exactly MainActivity1.FilterEffect1 of
 * the gallery pick or the camera photo. The third builds the launcher directly and checks that
 * backing out of the picker finishes it without opening anything.
 */
package com.lanmevo.sketchart.blackandwhite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start. With -Dpicture=FILE the gallery pick is that file; the screen that
 * MainActivity1 shows is written to target/shown.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheEditorOnTheSketchOfTheGalleryPick() throws Exception {
        String named = System.getProperty("picture");
        // A missing or empty picture property falls back to a 160 by 120 picture from
        // App.makePicture, so the test also runs with no arguments.
        File file = named == null || named.isEmpty() ? App.makePicture(160, 120, 1) : new File(named);
        MainActivity1 main = App.start(file);
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        assertTrue(App.shown(main.backgroundImage).sameAs(MainActivity1.FilterEffect1(picture)));

        View screen = main.getWindow().getDecorView();
        // The decor view is drawn into a bitmap at its laid-out width and height.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target directory must already exist, since FileOutputStream does not create it.
        File out = new File("target", "shown.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("MainActivity1 shows: " + out);
    }

    @Test
    public void launcherOpensTheEditorOnTheSketchOfTheCameraPhoto() throws Exception {
        Bitmap photo = BitmapFactory.decodeFile(App.makePicture(40, 30, 2).getPath());
        MainActivity1 main = App.start(picker -> {
            picker.findViewById(R.id.camera).performClick();
            // The camera button must start an image-capture request for a result. The test answers
            // it with OK and the photo in the "data" extra, which is where a camera returns its
            // thumbnail.
            Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
            shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        });
        assertTrue(App.shown(main.backgroundImage).sameAs(MainActivity1.FilterEffect1(photo)));
    }

    @Test
    public void cancelledPickAtTheLauncherClosesTheApp() {
        CroperClassExample launcher = Robolectric.buildActivity(CroperClassExample.class).setup().get();
        // Pressing back in the picker cancels the pick.
        App.pick(launcher, Activity::onBackPressed);
        assertTrue(launcher.isFinishing());
        // The last screen started is still the picker: the launcher opened nothing after it.
        assertEquals(Camera_Gallary.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
