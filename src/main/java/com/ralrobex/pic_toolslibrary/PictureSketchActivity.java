package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import app.cyrira.listener.SketchSaveTask;
import utils.FileUtils;

/** Picture to pencil sketch. */
public class PictureSketchActivity extends PictureToolActivity {
    @Override
    protected void onAction() {
        if (picture == null) return;
        int w = picture.getWidth(), h = picture.getHeight();
        int[] p = new int[w * h];
        picture.getPixels(p, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int i = 0; i < p.length; i++) {
            int next = i + w + 1 < p.length ? p[i + w + 1] : p[i];
            int g = 255 - Math.min(255, Math.abs(gray(p[i]) - gray(next)) * 4);
            out[i] = 0xFF000000 | g << 16 | g << 8 | g;
        }
        // TODO(pictools2): a plain edge sketch; the real pencil-sketch conversion is not in the tree.
        binding.imageView.setImageBitmap(Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888));
    }

    @Override
    protected void onSave() {
        FileUtils.prepare(this);
        new Thread(new SketchSaveTask(this)).start();
    }

    private static int gray(int c) {
        return ((c >> 16 & 0xFF) * 3 + (c >> 8 & 0xFF) * 6 + (c & 0xFF)) / 10;
    }
}
