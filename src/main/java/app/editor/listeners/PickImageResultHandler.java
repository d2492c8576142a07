/*
 * Receives the storage permission result for the photo pick. When granted, it switches the first
 * edit page to mode "0" with the photo button highlighted and opens an image chooser; otherwise it
 * shows a toast listing the denied permissions.
 */
package app.editor.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.hchw.huancaihuajian.R;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class PickImageResultHandler implements RequestCallback {
    public final PickImagePermissionClickListener owner;
    public PickImageResultHandler(PickImagePermissionClickListener owner) { this.owner = owner; }
    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        if (granted) {
            owner.activity.editMode = "0";
            owner.activity.resetPanels();
            owner.activity.photoButton.setImageResource(R.drawable.photo_press);
            owner.activity.backgroundButton.setImageResource(R.drawable.bg_unpress);
            owner.activity.blendButton.setImageResource(R.drawable.blend_unpress);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setTypeAndNormalize("Image/*");
            Intent chooser = Intent.createChooser(intent, "Select Image");
            // Request code 100 identifies this pick in the activity's onActivityResult.
            owner.activity.startActivityForResult(chooser, 100);
        } else {
            Toast.makeText(owner.activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
