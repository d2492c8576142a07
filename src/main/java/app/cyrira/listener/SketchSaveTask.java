/*
 * Saves the bitmap in the sketch activity's image view as a PNG named from an "Image-" prefix and
 * the current time, then asks the media scanner to index it. SketchSaveListener finishes a
 * successful save; a failed save only dismisses the loading dialog here.
 */
package app.cyrira.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import com.ralrobex.pic_toolslibrary.PictureSketchActivity;

import java.text.SimpleDateFormat;

import storage.BitmapFileSaver;
import imaging.FileUtils;

public final class SketchSaveTask implements Runnable {
    public final PictureSketchActivity activity;

    @Override
    public final void run() {
        Bitmap bitmap = ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap();
        StringBuilder builder = new StringBuilder("Image-");
        // HH-mm-ss formats the time of day only, so 14:05:09 becomes 14-05-09.
        String savedPath = BitmapFileSaver.save(new SimpleDateFormat("HH-mm-ss"), builder, ".png", bitmap, "/示例应用/图片转素描图/");
        // Null means the save failed, and the loading dialog must still be closed.
        if (savedPath != null) {
            MediaScannerConnection.scanFile(activity, new String[]{savedPath}, null, new SketchSaveListener(activity, savedPath));
        } else {
            FileUtils.loadingDialog.dismiss();
        }
    }

    public SketchSaveTask(PictureSketchActivity activity) {
        this.activity = activity;
    }
}
