package com.lanmevo.sketchart.blackandwhite;

import android.graphics.Bitmap;

/**
 * A box blur: each pixel becomes the mean of its neighbours within the radius, across and then
 * down.
 */
public class FastBlur {

    /**
     * Blurs over radius pixels; below 1 the bitmap comes back unchanged. With canReuseInBitmap
     * the given bitmap, which must be mutable, is blurred itself, else a copy.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return sentBitmap;
        }
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLines(pixels, w, h, 1, w, radius);
        blurLines(pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs count lines of length pixels, step apart in the array; line n starts at n * next.
     */
    private static void blurLines(int[] pixels, int length, int count, int step, int next, int radius) {
        int[] line = new int[length];
        for (int n = 0; n < count; n++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[n * next + i * step];
            }
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    a += line[j] >>> 24;
                    r += (line[j] >> 16) & 0xff;
                    g += (line[j] >> 8) & 0xff;
                    b += line[j] & 0xff;
                }
                int k = to - from + 1;
                pixels[n * next + i * step] = (a / k) << 24 | (r / k) << 16 | (g / k) << 8 | b / k;
            }
        }
    }
}
