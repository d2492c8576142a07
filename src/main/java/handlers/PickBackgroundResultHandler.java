/*
 * PermissionX result for owner's request. When every requested permission is granted, it opens a
 * chooser of image-picking apps, whose result returns to owner.activity under
 * FirstEditPageActivity.PICK_BACKGROUND. Otherwise it shows a long toast listing deniedList.
 */
package handlers;

import android.content.Intent;
import android.widget.Toast;

import app.editor.listeners.StoragePermissionClickListener;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

// Storage granted on the first edit page: the chooser for the background image.
public final class PickBackgroundResultHandler implements RequestCallback {
    public final StoragePermissionClickListener owner;

    public PickBackgroundResultHandler(StoragePermissionClickListener owner) { this.owner = owner; }

    @Override
    public void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
            owner.activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), FirstEditPageActivity.PICK_BACKGROUND);
        } else {
            Toast.makeText(owner.activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
