/*
 * onProgress reads the activity from the worker on each call and hands the bar update to
 * runOnUiThread, so it may be called from any thread.
 */
package app.camera;

import app.cyrira.listener.PictureHideThread;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

/** Shows the hide-picture worker's progress (0..1) on the activity's progress bar. */
public final class ProgressCallback {
    private final PictureHideThread thread;

    public ProgressCallback(PictureHideThread thread) {
        this.thread = thread;
    }

    public void onProgress(float progress) {
        PictureHideActivity activity = thread.activity;
        // Scales and truncates toward zero: 0.456 becomes 45, and 1.0 becomes 100.
        activity.runOnUiThread(() -> activity.progressBar.setProgress((int) (progress * 100)));
    }
}
