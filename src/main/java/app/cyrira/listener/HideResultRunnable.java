/*
 * Built with the worker and its output bitmap. run looks up the activity through the worker at run
 * time, hides the progress bar and stores the bitmap on the activity.
 */
package app.cyrira.listener;

import android.graphics.Bitmap;
import android.view.View;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

/** On the UI thread: shows the hidden-picture result. */
public final class HideResultRunnable implements Runnable {
    private final PictureHideThread thread;
    private final Bitmap result;

    public HideResultRunnable(PictureHideThread thread, Bitmap result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        PictureHideActivity activity = thread.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.result = result;
        // A null result still clears activity.result and hides the bar, but leaves resultImage as
        // it was.
        if (result == null) return;
        activity.binding.resultImage.setImageBitmap(result);
        activity.binding.resultImage.setVisibility(View.VISIBLE);
    }
}
