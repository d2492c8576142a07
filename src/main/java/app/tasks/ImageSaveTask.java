/*
 * Hands the bitmap to BitmapFileSaver with an "Image-" prefix, an HH-mm-ss time format, ".png" and
 * "/tools/pdfimage/". It registers the returned path with the media scanner, then closes the
 * shared loading dialog and shows a success toast with the path.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import com.hchw.huancaihuajian.R;
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity;
import java.text.SimpleDateFormat;
import storage.BitmapFileSaver;
import utils.FileUtils;

/** Saves the shown image again, then dismisses the loading dialog and reports the path. */
public final class ImageSaveTask implements Runnable {
    private final SaveEndActivity activity;
    private final Bitmap bitmap;

    public ImageSaveTask(SaveEndActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String path = BitmapFileSaver.save(new SimpleDateFormat("HH-mm-ss"), new StringBuilder("Image-"), ".png", bitmap, "/tools/pdfimage/");
        // A null path closes the dialog and ends here, with no toast.
        if (path == null) {
            FileUtils.loadingDialog.dismiss();
            return;
        }
        // The toast waits for the scanner's completion callback.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, (p, uri) -> {
            FileUtils.loadingDialog.dismiss();
            alert.ToastBuilder.create(activity).setTitle(R.string.保存成功).setText(activity.getString(R.string.已保存到) + path)
                    .setBackgroundColor(activity.getResources().getColor(R.color.success)).show();
        });
    }
}
