/*
 * Back-button handler for the first edit page that routes taps to the activity's onBackPressed,
 * the same path the system back key takes.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

public class FirstEditBackClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;

    public FirstEditBackClickListener(FirstEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
