/*
 * Runs after the media scanner has indexed a saved sketch image. It rebroadcasts a scan request
 * for the returned URI, closes the shared static loading dialog, and shows a success toast with a
 * localized title and the saved path. SketchSaveTask creates it with the path that BitmapFileSaver
 * returned.
 */
package app.cyrira.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralrobex.pic_toolslibrary.PictureSketchActivity;
import com.hchw.huancaihuajian.R;

import java.util.Objects;

import imaging.FileUtils;
import alert.ToastBuilder;

public final class SketchSaveListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PictureSketchActivity activity;
    public final String path;

    @Override
    public final void onScanCompleted(String pathNew, Uri uri) {
        // Fails fast with NullPointerException if built without an activity, before any broadcast
        // or UI change.
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        FileUtils.loadingDialog.dismiss();
        ToastBuilder toastBuilder = ToastBuilder.create(activity);
        toastBuilder.setTitle(R.string.保存成功);
        // The constructor path is used rather than pathNew; the task scans exactly that path, so
        // both name the same file.
        toastBuilder.setText(activity.getString(R.string.已保存到) + path);
        toastBuilder.setBackgroundColor(activity.getResources().getColor(R.color.success));
        toastBuilder.show();
    }

    public SketchSaveListener(PictureSketchActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
