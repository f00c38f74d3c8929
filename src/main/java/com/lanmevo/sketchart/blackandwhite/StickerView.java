/*
 * Wraps one content view with a 12 dp margin, a white 2 px stroke as background, and a red Delete
 * label at the top end. A static list holds the stickers that are attached to a window, and attach
 * and detach keep it current. The two static methods can therefore show or hide the control items
 * of all of them at once.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker on the canvas: its content, with the control items, a frame and a delete button,
 * that show while it is edited. Dragging moves it.
 */
public class StickerView extends FrameLayout {
    /**
     * Shared by every sticker, and changed only in onAttachedToWindow and onDetachedFromWindow.
     */
    private static final List<StickerView> onScreen = new ArrayList<>();
    private final GradientDrawable frame = new GradientDrawable();
    private final TextView delete;
    private float lastX, lastY;

    StickerView(Context context, View content) {
        super(context);
        // The margin keeps the content inside the frame and clear of the Delete label's corner.
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(margin, margin, margin, margin);
        addView(content, contentParams);
        frame.setStroke(2, Color.WHITE);
        setBackground(frame);
        delete = new TextView(context);
        delete.setText("Delete");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.RED);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onScreen.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        onScreen.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the view's own coordinates shift as it moves.
        // For example, a down at raw x 100 and a move to 130 add 30 to X.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Updated on every event, including the down, so the first move is measured from where the
        // finger landed.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /**
     * Hides the control items of every sticker on screen, as for a capture; keepFrame leaves
     * the frames drawn.
     */
    public static void setControlItemsHidden(boolean keepFrame) {
        for (StickerView sticker : onScreen) {
            sticker.delete.setVisibility(INVISIBLE);
            // An alpha of 0 makes the stroke invisible while the background stays set, and
            // setControlItemsVisible brings it back with 255.
            sticker.frame.setAlpha(keepFrame ? 255 : 0);
        }
    }

    public static void setControlItemsVisible() {
        for (StickerView sticker : onScreen) {
            sticker.delete.setVisibility(VISIBLE);
            sticker.frame.setAlpha(255);
        }
    }
}
