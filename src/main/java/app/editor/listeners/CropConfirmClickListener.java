/*
 * Confirms a crop by handing the cropped image to the first edit page through a static field, then
 * closing the crop page with RESULT_OK.
 */
package app.editor.listeners;

import android.app.Activity;
import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.CropImagePageActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

public class CropConfirmClickListener implements View.OnClickListener {
    public final CropImagePageActivity activity;

    public CropConfirmClickListener(CropImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is set before finish, so it already holds the crop when the caller handles the
        // result.
        FirstEditPageActivity.croppedBitmap = activity.cropImageView.getCroppedImage();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
