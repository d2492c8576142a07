/*
 * Home-screen click handler that starts the first edit page with a plain intent, without extras or
 * flags and without asking for a result.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MainActivityNew;

public class OpenEditClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public OpenEditClickListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FirstEditPageActivity.class);
        activity.startActivity(intent);
    }
}
