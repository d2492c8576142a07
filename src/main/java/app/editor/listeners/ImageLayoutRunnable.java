/*
 * Resizes the main image container to fit the current image. It reads the bitmap shown in the main
 * image view and sizes it through the activity's resizeBitmap with fitTarget. It then applies that
 * width and height as the container's layout parameters.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import java.io.ByteArrayOutputStream;

public class ImageLayoutRunnable implements Runnable {
    public final FirstEditPageActivity activity;
    public ImageLayoutRunnable(FirstEditPageActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        try {
            // A drawable that is not a BitmapDrawable throws ClassCastException here. The catch
            // below then leaves the layout unchanged.
            Bitmap bmp = ((BitmapDrawable) activity.mainImageView.getDrawable()).getBitmap();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
            Bitmap resized = activity.resizeBitmap(bmp, activity.fitTarget);
            // update layout
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                resized.getWidth(), resized.getHeight());
            // The top margin is 30 px at 1080 px screen width, scaled in integer math, so 720 px
            // gives 20.
            params.setMargins(0, 30 * activity.screenWidth / 1080, 0, 0);
            activity.imageContainer.setLayoutParams(params);
        } catch (Exception e) {
            e.toString();
        }
    }
}
