/*
 * Builds a ColorMatrix for each numbered filter and applies it by drawing the source onto a new
 * bitmap through a ColorMatrixColorFilter. The sixteen named methods are fixed wrappers that call
 * apply with indices 1 to 16.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

// The 16 colour filters of the second edit page, as colour matrices; index 0 is the unfiltered image.
public class FilterHelper {

    /**
     * Each matrix row computes one output channel on 0..255 values as a weighted sum plus an
     * offset, and the result is clamped to 0..255. Indices outside 1..16 fall through to the
     * identity matrix.
     */
    static ColorMatrix matrix(int index) {
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 1: m.setSaturation(0f); break;
            // postConcat applies the tint after the greyscale step, so a grey of 100 becomes 100,
            // 95, 82.
            case 2: m.setSaturation(0f); m.postConcat(scale(1f, 0.95f, 0.82f)); break;
            // Each colour channel becomes 255 minus itself (200 becomes 55), and alpha is kept.
            case 3: m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case 4: m.setSaturation(2f); break;
            case 5: m.setSaturation(0.5f); break;
            case 6: m.setScale(1.2f, 1f, 0.8f, 1f); break;
            case 7: m.setScale(0.8f, 1f, 1.2f, 1f); break;
            // Adds 40 to each colour channel, clamped at 255.
            case 8: m.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0}); break;
            case 9: m.setScale(0.7f, 0.7f, 0.7f, 1f); break;
            // Stretches values around 128: 128 stays 128, 200 becomes 236, and 40 becomes -4,
            // which clamps to 0.
            case 10: m.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0}); break;
            case 11: m.setRotate(0, 60f); break;
            // Rotates about the red axis. At 180 degrees, green and blue become their own
            // negatives and clamp to 0, so only red is left.
            case 12: m.setRotate(0, 180f); break;
            case 13: m.setScale(1.3f, 0.9f, 0.9f, 1f); break;
            case 14: m.setScale(0.9f, 1.3f, 0.9f, 1f); break;
            case 15: m.setScale(0.9f, 0.9f, 1.3f, 1f); break;
            case 16: m.setSaturation(0.6f); m.postConcat(scale(1.1f, 1f, 0.85f)); break;
            default: break;
        }
        return m;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1f);
        return m;
    }

    public Bitmap apply(int index, Bitmap source) {
        // The source is left untouched; the result is always a new ARGB_8888 bitmap of the same
        // size.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(index)));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    public Bitmap firstFilter(Context c, Bitmap b) { return apply(1, b); }
    public Bitmap secondFilter(Context c, Bitmap b) { return apply(2, b); }
    public Bitmap thirdFilter(Context c, Bitmap b) { return apply(3, b); }
    public Bitmap fourthFilter(Context c, Bitmap b) { return apply(4, b); }
    public Bitmap fifthFilter(Context c, Bitmap b) { return apply(5, b); }
    public Bitmap sixthFilter(Context c, Bitmap b) { return apply(6, b); }
    public Bitmap seventhFilter(Context c, Bitmap b) { return apply(7, b); }
    public Bitmap eighthFilter(Context c, Bitmap b) { return apply(8, b); }
    public Bitmap ninthFilter(Context c, Bitmap b) { return apply(9, b); }
    public Bitmap tenthFilter(Context c, Bitmap b) { return apply(10, b); }
    public Bitmap eleventhFilter(Context c, Bitmap b) { return apply(11, b); }
    public Bitmap twelfthFilter(Context c, Bitmap b) { return apply(12, b); }
    public Bitmap thirteenthFilter(Context c, Bitmap b) { return apply(13, b); }
    public Bitmap fourteenthFilter(Context c, Bitmap b) { return apply(14, b); }
    public Bitmap fifteenthFilter(Context c, Bitmap b) { return apply(15, b); }
    public Bitmap sixteenthFilter(Context c, Bitmap b) { return apply(16, b); }
}
