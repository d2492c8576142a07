/*
 * Opens the add-text page from the second edit page for a result and marks tool "3" active.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.AddTextPageActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

public class OpenAddTextClickListener implements View.OnClickListener {
    public final SecondEditPageActivity activity;

    public OpenAddTextClickListener(SecondEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddTextPageActivity.class);
        // The result reaches the activity's onActivityResult under addTextRequestCode.
        // setActiveTool runs right after the launch, not after the result.
        activity.startActivityForResult(intent, activity.addTextRequestCode);
        activity.setActiveTool("3");
    }
}
