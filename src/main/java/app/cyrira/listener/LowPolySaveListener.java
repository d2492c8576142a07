/*
 * Runs after the media scanner has indexed a saved low-poly image. It rebroadcasts a scan request
 * for the URI it is given, closes the shared static loading dialog, and shows a success toast that
 * names the saved path. LowPolySaveTask creates it with the path that BitmapFileSaver returned.
 */
package app.cyrira.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.hchw.huancaihuajian.R;

import java.util.Objects;

import imaging.FileUtils;
import alert.ToastBuilder;

public final class LowPolySaveListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PictureLowPolyActivity activity;
    public final String path;

    @Override
    public final void onScanCompleted(String pathNew, Uri uri) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // The dialog is closed here because scan completion is the last step of a successful save;
        // on a failed save, LowPolySaveTask closes it instead.
        FileUtils.loadingDialog.dismiss();
        ToastBuilder toastBuilder = ToastBuilder.create(activity);
        toastBuilder.setTitle("保存成功");
        // This appends the constructor path, not pathNew; the task scans exactly that path, so
        // both name the same file.
        toastBuilder.setText("已保存到" + path);
        toastBuilder.setBackgroundColor(activity.getResources().getColor(R.color.success));
        toastBuilder.show();
    }

    public LowPolySaveListener(PictureLowPolyActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
