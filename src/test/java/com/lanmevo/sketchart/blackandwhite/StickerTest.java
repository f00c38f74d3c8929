/*
 * Robolectric tests of the editor's stickers, run on an editor started on a small made-up picture
 * with the jangoo2 sticker showing. The touch helper builds multi-finger MotionEvents at rising
 * times and hands them straight to MainActivity1.onTouch. It then returns the sticker's image
 * matrix, so gestures are judged by the scale, translation and turn in that matrix. The last test
 * goes through the text dialog instead.
 */
package com.lanmevo.sketchart.blackandwhite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * ACTION_POINTER_DOWN (5) ORed with index 1 shifted 8 places gives 0x105, the event of a
     * second finger going down.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private MainActivity1 main;
    /**
     * Each touch raises this by 20 ms, so the editor sees its events in order.
     */
    private long time;

    @Before
    public void start() throws Exception {
        main = App.start(App.makePicture(40, 30, 1));
        // The first commit gives the sticker lists no images, so the sticker is put up here.
        main.jangoo2.setImageResource(R.drawable.overlay_pic1);
        main.jangoo2.setVisibility(View.VISIBLE);
        // Runs the work queued on the main looper before any touch reaches the sticker.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one event to the sticker, a finger at each (x, y) pair, and returns its matrix.
     */
    private float[] touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += 20;
        // The event skips view dispatch and goes to onTouch directly.
        main.onTouch(main.jangoo2, MotionEvent.obtain(0, time, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        float[] values = new float[9];
        main.jangoo2.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void twoFingerSpreadScalesTheStickerUp() {
        touch(MotionEvent.ACTION_DOWN, 60, 200);
        float before = touch(SECOND_DOWN, 60, 200, 260, 200)[Matrix.MSCALE_X];
        float after = 0;
        for (int step = 1; step <= 4; step++) {
            // At step 4 the fingers sit at 0 and 320, a spread of 320 against the 200 at the
            // second down. That is a ratio of 1.6, above the 1.2 asked for.
            after = touch(MotionEvent.ACTION_MOVE, 60 - 15 * step, 200, 260 + 15 * step, 200)[Matrix.MSCALE_X];
        }
        assertTrue(after > before * 1.2f);
    }

    @Test
    public void oneFingerDragMovesTheStickerByTheDrag() {
        float[] before = touch(MotionEvent.ACTION_DOWN, 100, 100);
        float[] after = touch(MotionEvent.ACTION_MOVE, 130, 150);
        // A drag from (100, 100) to (130, 150) must shift the translation by exactly (30, 50).
        assertEquals(30, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01);
        assertEquals(50, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void twistTurnsTheStickerTheWayOfTheFingers() {
        touch(MotionEvent.ACTION_DOWN, 110, 200);
        touch(SECOND_DOWN, 110, 200, 210, 200);
        float[] values = null;
        for (int degrees = 10; degrees <= 30; degrees += 10) {
            // The fingers stay 100 apart about (160, 200), as at the second down, so only the
            // angle changes, ending at 30 degrees.
            float dx = (float) (50 * Math.cos(Math.toRadians(degrees)));
            float dy = (float) (50 * Math.sin(Math.toRadians(degrees)));
            // y points down on screen, so this turn is clockwise.
            values = touch(MotionEvent.ACTION_MOVE, 160 - dx, 200 - dy, 160 + dx, 200 + dy);
        }
        // For a matrix of rotation and uniform scale, MSKEW_Y over MSCALE_X is the tangent of the
        // turn.
        double turned = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        assertEquals(30, turned, 0.5);
    }

    @Test
    public void textDialogOkPutsATextStickerOnTheCanvas() {
        AlertDialog dialog = (AlertDialog) main.onCreateDialog(1);
        dialog.show();
        ((EditText) dialog.findViewById(0)).setText("Hello");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last child of rel is the sticker that OK added. Its child 0 is the text and its
        // child 1 is the Delete.
        ViewGroup sticker = (ViewGroup) main.rel.getChildAt(main.rel.getChildCount() - 1);
        assertTrue(sticker instanceof StickerTextView1);
        TextView text = (TextView) sticker.getChildAt(0);
        assertEquals("Hello", text.getText().toString());
        // The sticker, and so its frame and touch area, is as large as its text, not the canvas.
        assertTrue(sticker.getWidth() >= text.getWidth());
        assertTrue(sticker.getWidth() < main.rel.getWidth());
        // Hide hides the sticker's Delete, and a second tap shows it again.
        main.removeCanvas.performClick();
        assertEquals(View.INVISIBLE, sticker.getChildAt(1).getVisibility());
        main.removeCanvas.performClick();
        assertEquals(View.VISIBLE, sticker.getChildAt(1).getVisibility());
    }
}
