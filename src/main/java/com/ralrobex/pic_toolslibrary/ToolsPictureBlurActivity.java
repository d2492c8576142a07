/*
 * Shows a picked picture blurred by shrinking it and scaling it back up. onCreate wires the back
 * and pick buttons, and onPicked hands the chosen bitmap to blur with factor 8 before showing it.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import light.controls.GreenColorBlurClickListener;
import light.controls.OrangeColorClickListener;

/** Shows the picked picture blurred. */
public class ToolsPictureBlurActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new OrangeColorClickListener(this, 1));
        binding.pickButton.setOnClickListener(new GreenColorBlurClickListener(this, 1));
    }

    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        super.onPicked(path, bitmap);
        binding.imageView.setImageBitmap(blur(bitmap, 8));
    }

    /** Shrinks by factor and scales back with filtering: each pixel becomes an average of its surroundings. */
    public static Bitmap blur(Bitmap bitmap, int factor) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Integer division can give 0 for a side shorter than factor, so each side is kept at
        // least 1 pixel. At factor 8, a 1000x600 picture becomes 125x75 and then goes back to
        // 1000x600.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / factor), Math.max(1, h / factor), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }
}
