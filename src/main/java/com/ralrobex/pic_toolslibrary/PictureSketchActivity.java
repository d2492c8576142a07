/*
 * Builds the sketch on the UI thread as soon as a picture is picked and shows it in the image
 * view, while picture keeps the unprocessed pick. Save calls FileUtils.prepare and then runs a
 * SketchSaveTask on a new thread.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import app.cyrira.listener.SketchSaveTask;
import utils.FileUtils;

/** Picture to pencil sketch. */
public class PictureSketchActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(binding.saveButton);
    }

    /** Pencil sketch: the gray picture colour-dodged with its blurred negative. */
    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        super.onPicked(path, bitmap);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h], blurred = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = gray(pixels[i]);
            // Multiplying by 0x10101 copies one value into R, G and B: gray 100 gives 155, or
            // 0xFF9B9B9B.
            blurred[i] = 0xFF000000 | (255 - pixels[i]) * 0x10101;
        }
        Bitmap negative = Bitmap.createBitmap(blurred, w, h, Bitmap.Config.ARGB_8888);
        // The negative is blurred with radius 8, and the result is read back into the same array.
        ToolsPictureBlurActivity.blur(negative, 8).getPixels(blurred, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge: g = gray*255/(255 - blurred negative), capped at 255. Gray 100 with a
            // blurred value of 150 gives 25500/105 = 242. max(1, ...) avoids dividing by zero
            // where the negative is 255.
            int g = Math.min(255, pixels[i] * 255 / Math.max(1, 255 - (blurred[i] & 0xFF)));
            pixels[i] = 0xFF000000 | g * 0x10101;
        }
        binding.imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    @Override
    protected void onSave() {
        if (picture == null) return;
        FileUtils.prepare(this);
        new Thread(new SketchSaveTask(this)).start();
    }

    private static int gray(int c) {
        // Weights red, green and blue 3:6:1 out of 10, so white gives 2550/10 = 255.
        return ((c >> 16 & 0xFF) * 3 + (c >> 8 & 0xFF) * 6 + (c & 0xFF)) / 10;
    }
}
