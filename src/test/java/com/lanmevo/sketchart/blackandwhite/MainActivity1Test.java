/*
 * Robolectric tests that drive MainActivity1 through App, each starting from a fresh editor
 * holding a 64x48 picture picked from the gallery. They click views by id and check
 * backgroundImage's bitmap, rel's background, toasts and started activities. Filter results are
 * checked by running MainActivity1.FilterEffect or FilterEffect1 again on the input expected.
 * thresh is static and outlives a test, so tests that rely on it set it to 70 first.
 */
package com.lanmevo.sketchart.blackandwhite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
    private MainActivity1 main;
    private Bitmap picture;

    @Before
    public void start() throws Exception {
        File file = App.makePicture(64, 48, 1);
        // Decoded from the same PNG the editor loads, so pixel comparisons use identical data.
        picture = BitmapFactory.decodeFile(file.getPath());
        main = App.start(file);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    private Bitmap shown() {
        return App.shown(main.backgroundImage);
    }

    private static int colorOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void saveWritesTheCanvasIntoSketchArtOpensMyWorkAndCanBeShared() {
        // Sharing before any save only shows a toast.
        main.Share_image();
        assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());

        click(R.id.Save);
        // One save leaves exactly one file, named image plus digits with a .png extension and as
        // wide as rel, and then opens MyWork.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "SketchArt").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image\\d+\\.png"));
        assertEquals(main.rel.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWork.class.getName(), next.getComponent().getClassName());
        MyWork work = Robolectric.buildActivity(MyWork.class, next).setup().get();
        GridView grid = work.findViewById(R.id.works);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(saved[0], grid.getAdapter().getItem(0));

        // After a save, the chooser's EXTRA_INTENT carries the saved file's Uri as its stream.
        main.Share_image();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved[0]), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void thresholdStepsByTenBetweenZeroAndOneHundredTwenty() {
        MainActivity1.thresh = 70;
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(picture)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frontFlip).getVisibility());
        // Five presses take thresh from 70 to 120, so each step is ten.
        for (int i = 0; i < 5; i++) {
            click(R.id.frontFlip);
        }
        assertEquals(120, MainActivity1.thresh);
        Bitmap top = shown();
        assertTrue(top.sameAs(MainActivity1.FilterEffect(picture)));
        click(R.id.frontFlip);
        assertEquals("Maximum Reached", ShadowToast.getTextOfLatestToast());
        // At the maximum the shown bitmap is not replaced, which assertSame checks as the same
        // object.
        assertSame(top, shown());
        // Twelve steps of ten take thresh from 120 down to 0.
        for (int i = 0; i < 12; i++) {
            click(R.id.backFlip);
        }
        assertEquals(0, MainActivity1.thresh);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(picture)));
        click(R.id.backFlip);
        assertEquals("Minimum Reached", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MainActivity1.thresh);
        // Reset sets thresh back to 70 and filters the picture again.
        click(R.id.resetThresh);
        assertEquals(70, MainActivity1.thresh);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(picture)));
    }

    @Test
    public void oldShowsTheBrightnessAsOpacityLook() {
        click(R.id.threshhold);
        click(R.id.threshhold2);
        // The old look is applied to the original picture, not to the thresholded one shown just
        // before.
        assertTrue(shown().sameAs(MainActivity1.FilterEffect1(picture)));
    }

    @Test
    public void everyFlipMirrorsThePicture() {
        click(R.id.Flip);
        Bitmap once = shown();
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // Pixel (x, y) of the original lands at (width - 1 - x, y), so x 0 maps to 63 in
                // this 64-pixel picture.
                assertEquals(picture.getPixel(x, y), once.getPixel(picture.getWidth() - 1 - x, y));
            }
        }
        click(R.id.Flip);
        // A second flip gives back the original exactly.
        assertTrue(shown().sameAs(picture));
    }

    @Test
    public void rotateTurnsThePictureANinetyDegreesAPress() {
        click(R.id.RotateBack);
        click(R.id.RotateBack);
        // Two presses make 180 degrees, so each press adds 90.
        assertEquals(180f, main.backgroundImage.getRotation(), 0f);
    }

    @Test
    public void paddingInsetsThePictureOnEverySide() {
        // setProgress fires the seek bar listener, and its value becomes the margin in pixels on
        // all four sides.
        main.padding.setProgress(20);
        ViewGroup.MarginLayoutParams margins =
                (ViewGroup.MarginLayoutParams) main.backgroundImage.getLayoutParams();
        assertEquals(20, margins.leftMargin);
        assertEquals(20, margins.topMargin);
        assertEquals(20, margins.rightMargin);
        assertEquals(20, margins.bottomMargin);
    }

    @Test
    public void frontImageSketchesTheNewPickAndACancelledPickKeepsThePicture() throws Exception {
        Bitmap before = shown();
        click(R.id.changeImage);
        App.pick(main, picker -> {
            picker.findViewById(R.id.gallery).performClick();
            Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
            shadowOf(picker).receiveResult(request, Activity.RESULT_CANCELED, null);
        });
        // A cancelled gallery answer makes Camera_Gallary return RESULT_CANCELED, and the editor
        // keeps the very same bitmap.
        assertSame(before, shown());

        File other = App.makePicture(30, 20, 3);
        click(R.id.frontImage);
        App.pick(main, picker -> App.pickFromGallery(picker, other));
        // A pick made through frontImage is shown already thresholded.
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(BitmapFactory.decodeFile(other.getPath()))));
    }

    @Test
    public void backImageAndGalleryPutTheirPickBehindThePicture() throws Exception {
        File other = App.makePicture(30, 20, 3);
        Bitmap expected = BitmapFactory.decodeFile(other.getPath());
        click(R.id.backImage);
        App.pick(main, picker -> App.pickFromGallery(picker, other));
        // The pick becomes rel's background as decoded, while the threshold below still works on
        // the first picture.
        assertTrue(((BitmapDrawable) main.rel.getBackground()).getBitmap().sameAs(expected));
        MainActivity1.thresh = 70;
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(picture)));

        click(R.id.backGallary);
        // backGallary asks the system gallery directly with request code 1, without
        // Camera_Gallary, and the answer replaces the shown picture.
        assertEquals(1, shadowOf(main).peekNextStartedActivityForResult().requestCode);
        App.answerGallery(main, other);
        assertTrue(shown().sameAs(expected));
    }

    @Test
    public void eachEffectListOpensWithItsItemsAndATapPutsThatItemOnTheCanvas() {
        // Each row gives the button, the list it opens, the list's item count and the drawables it
        // should show.
        Object[][] lists = {
                {R.id.pixelEffect, R.id.masking, 17, main.maskingImages},
                {R.id.glaxyEffects, R.id.galaxy, 17, MaskCustomArrayAdapter1.idss},
                {R.id.newEffects, R.id.hlvCustomList6, 15, CustomArrayAdapter4.idss},
                {R.id.PaperEffect, R.id.hlvCustomList2, 15, main.Paper},
                {R.id.BubbleEffect, R.id.hlvCustomList3, 39, main.BubbleArrys}};
        for (Object[] row : lists) {
            click((Integer) row[0]);
            HorizontalListView list = main.findViewById((Integer) row[1]);
            assertEquals(View.VISIBLE, list.getVisibility());
            int count = (Integer) row[2];
            assertEquals(count, list.getAdapter().getCount());
            Integer[] images = (Integer[]) row[3];
            // The first and last items are checked: the item's pixel (0,0) must match the
            // resource's, and a tap must put the same drawable behind rel.
            for (int i : new int[]{0, count - 1}) {
                int color = BitmapFactory.decodeResource(main.getResources(), images[i]).getPixel(0, 0);
                ImageView item = (ImageView) list.getAdapter().getView(i, null, list);
                assertEquals(color, colorOf(item.getDrawable()));
                list.performItemClick(item, i, i);
                assertEquals(color, colorOf(main.rel.getBackground()));
            }
        }
    }

    @Test
    public void stickerAndWaterListsOpenEmpty() {
        click(R.id.Stickers);
        assertEquals(View.VISIBLE, main.findViewById(R.id.hlvCustomList).getVisibility());
        click(R.id.WaterEffect);
        HorizontalListView water = main.findViewById(R.id.hlvCustomList1);
        assertEquals(View.VISIBLE, water.getVisibility());
        // The water list is made visible without an adapter.
        assertNull(water.getAdapter());
    }

    /**
     * Each Undo or Keep hides its own pair, so every step below uses a pair still on screen.
     */
    @Test
    public void keepAdoptsWhatTheLastUndoMaskedForTheThreshold() throws Exception {
        // Keep without Undo keeps the picture as it is.
        click(R.id.pixelEffect);
        ((HorizontalListView) main.findViewById(R.id.masking)).performItemClick(null, 3, 3);
        click(R.id.okButtonC);
        MainActivity1.thresh = 70;
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(picture)));
        // crosButtonP changes the shown picture, and okButtonB then makes that masked bitmap the
        // threshold's source.
        click(R.id.crosButtonP);
        Bitmap masked = shown();
        click(R.id.okButtonB);
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(masked)));

        // A fresh editor is needed because the first half has already hidden the pairs it used.
        start();
        click(R.id.crosButtonB);
        masked = shown();
        click(R.id.okButtonP);
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(masked)));
        // A flip after Keep stays when another Keep follows.
        click(R.id.Flip);
        Bitmap flipped = shown();
        click(R.id.okButtonC);
        click(R.id.threshhold);
        assertTrue(shown().sameAs(MainActivity1.FilterEffect(flipped)));
    }

    @Test
    public void resetDarkensThePictureWithAMask() {
        // Reset blends the picture with drawable a1, taking each channel's minimum. It is checked
        // along the diagonal every 37 pixels, and then the Reset button is gone.
        click(R.id.Reset);
        Bitmap mask = BitmapFactory.decodeResource(main.getResources(), R.drawable.a1);
        // The picture is scaled to the mask's size because the result takes the mask's dimensions.
        Bitmap scaled = Bitmap.createScaledBitmap(picture, mask.getWidth(), mask.getHeight(), true);
        Bitmap result = shown();
        assertEquals(mask.getWidth(), result.getWidth());
        int m = mask.getPixel(0, 0);
        for (int x = 0; x < result.getWidth(); x += 37) {
            int p = scaled.getPixel(x, x);
            int r = result.getPixel(x, x);
            assertEquals(Math.min(Color.red(m), Color.red(p)), Color.red(r));
            assertEquals(Math.min(Color.green(m), Color.green(p)), Color.green(r));
            assertEquals(Math.min(Color.blue(m), Color.blue(p)), Color.blue(r));
        }
        assertEquals(View.GONE, main.findViewById(R.id.Reset).getVisibility());
    }

    @Test
    public void backClosesTheEditor() {
        // Back finishes the editor.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
