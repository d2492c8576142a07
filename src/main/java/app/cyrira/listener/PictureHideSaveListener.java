/*
 * Handles media scanner completion for an image saved by the picture-hide flow, reaching the
 * activity through the PictureHideThread it was given. It rebroadcasts a scan request for the
 * returned URI, dismisses the shared loading dialog, and shows a success toast. The toast is built
 * from string resources with the saved path appended.
 */
package app.cyrira.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hchw.huancaihuajian.R;

import imaging.FileUtils;
import alert.ToastBuilder;

public class PictureHideSaveListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PictureHideThread thread;
    public final String path;

    public PictureHideSaveListener(PictureHideThread thread, String path) {
        this.thread = thread;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        // Broadcast to media scanner
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        thread.activity.sendBroadcast(intent);
        
        // Dismiss loading dialog
        FileUtils.loadingDialog.dismiss();
        
        // Show success message
        ToastBuilder toastBuilder = ToastBuilder.create(thread.activity);
        toastBuilder.setTitle(R.string.保存成功);
        // The message uses the constructor path rather than scannedPath, so it shows the path the
        // caller saved to.
        toastBuilder.setText(thread.activity.getString(R.string.已保存到) + path);
        toastBuilder.setBackgroundColor(thread.activity.getResources().getColor(R.color.success));
        toastBuilder.show();
    }
}
