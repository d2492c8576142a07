/*
 * Home-screen click handler that starts the creations list page with a plain intent. No result is
 * expected, so it uses startActivity rather than startActivityForResult.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MainActivityNew;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

public class OpenCreationsClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public OpenCreationsClickListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MyCreationListPageActivity.class);
        activity.startActivity(intent);
    }
}
