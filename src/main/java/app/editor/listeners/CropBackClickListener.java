/*
 * Back-button handler for the crop page that sends taps through the activity's onBackPressed, the
 * same path the system back key takes.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.CropImagePageActivity;

public class CropBackClickListener implements View.OnClickListener {
    public final CropImagePageActivity activity;

    public CropBackClickListener(CropImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
