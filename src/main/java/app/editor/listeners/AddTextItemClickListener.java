/*
 * Item-click listener for an AdapterView that keeps a reference to an AddTextPageActivity. The
 * constructor only stores it, and each click first checks that the reference is non-null.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.AddTextPageActivity;

import java.util.Objects;

public class AddTextItemClickListener implements AdapterView.OnItemClickListener {
    public final AddTextPageActivity activity;

    public AddTextItemClickListener(AddTextPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Objects.requireNonNull(activity);
        throw null;
    }
}
