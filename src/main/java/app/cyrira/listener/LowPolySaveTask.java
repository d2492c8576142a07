/*
 * Saves the bitmap shown in the low-poly activity's image view as a PNG, then asks the media
 * scanner to index it. On success LowPolySaveListener finishes the flow and closes the loading
 * dialog; on failure the dialog is closed here.
 */
package app.cyrira.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;

import java.text.SimpleDateFormat;

import storage.BitmapFileSaver;
import imaging.FileUtils;

public final class LowPolySaveTask implements Runnable {
    public final PictureLowPolyActivity activity;

    @Override
    public final void run() {
        // The view must hold a BitmapDrawable, or this throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap();
        StringBuilder builder = new StringBuilder("Image-");
        String savedPath = BitmapFileSaver.save(new SimpleDateFormat("HH-mm-ss"), builder, ".png", bitmap, "/示例目录/LowPoly图片/");
        // A null path means the save failed, so no scan is requested and no success toast appears.
        if (savedPath != null) {
            MediaScannerConnection.scanFile(activity, new String[]{savedPath}, null, new LowPolySaveListener(activity, savedPath));
        } else {
            FileUtils.loadingDialog.dismiss();
        }
    }

    public LowPolySaveTask(PictureLowPolyActivity activity) {
        this.activity = activity;
    }
}
