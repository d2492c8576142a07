/*
 * Switches the first edit page into blend mode on tap. It sets the mode string to "1", resets the
 * panels, and marks the blend button pressed while the background and photo buttons show released
 * icons.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;
import com.hchw.huancaihuajian.R;

public class BlendModeClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;
    public BlendModeClickListener(FirstEditPageActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        // Across these listeners editMode is set only to "0" or "1", and this is the one place "1"
        // is set.
        activity.editMode = "1";
        activity.resetPanels();
        activity.blendButton.setImageResource(R.drawable.blend_press);
        activity.backgroundButton.setImageResource(R.drawable.bg_unpress);
        activity.photoButton.setImageResource(R.drawable.photo_unpress);
    }
}
