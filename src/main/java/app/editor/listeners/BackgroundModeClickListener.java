/*
 * Switches the first edit page into background mode on tap. It sets the mode string, resets the
 * panels, then shows the background button as pressed and the photo and blend buttons as released.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;
import com.hchw.huancaihuajian.R;

public class BackgroundModeClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;
    public BackgroundModeClickListener(FirstEditPageActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        // Mode "0" is also what PickImageResultHandler sets after a granted pick, but that path
        // highlights the photo button instead.
        activity.editMode = "0";
        activity.resetPanels();
        activity.backgroundButton.setImageResource(R.drawable.bg_press);
        activity.photoButton.setImageResource(R.drawable.photo_unpress);
        activity.blendButton.setImageResource(R.drawable.blend_unpress);
    }
}
