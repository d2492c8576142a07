package handlers;

import android.content.Intent;
import android.widget.Toast;

import app.editor.listeners.StoragePermissionClickListener;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

import java.util.List;

// Storage granted on the first edit page: the composed image becomes resultBitmap and the second page opens.
public final class ErrorCallback implements ri.c_2 {
    public final StoragePermissionClickListener owner;

    public ErrorCallback(StoragePermissionClickListener owner) { this.owner = owner; }

    @Override
    public void d(boolean granted, List<String> grantedList, List<String> deniedList) {
        FirstEditPageActivity activity = owner.activity;
        if (!granted) {
            Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
            return;
        }
        if (activity.mainImageView.getDrawable() == null) return;
        FirstEditPageActivity.resultBitmap = activity.renderContainer();
        activity.startActivity(new Intent(activity, SecondEditPageActivity.class));
    }
}
