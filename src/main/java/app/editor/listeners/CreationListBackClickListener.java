package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MyCreationListPageActivity;

public class CreationListBackClickListener implements View.OnClickListener {
    public final MyCreationListPageActivity activity;

    public CreationListBackClickListener(MyCreationListPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
