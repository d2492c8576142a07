/*
 * Click listener for the second edit page that accepts the activity, ignores it, and does nothing
 * on tap.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

public class EmptyEditClickListener implements View.OnClickListener {

    public EmptyEditClickListener(SecondEditPageActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
