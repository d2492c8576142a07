/*
 * Starts the background-pick flow on tap by requesting storage write permission through
 * PermissionX, showing a rationale first. The result then goes to PickBackgroundResultHandler. The
 * flow mirrors PickImagePermissionClickListener but uses different rationale, settings and result
 * callbacks.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import callbacks.PickBackgroundRationaleCallback;
import handlers.PickBackgroundResultHandler;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;

    public StoragePermissionClickListener(FirstEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PermissionBuilder request = new PermissionMediator(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallback = new PickBackgroundRationaleCallback(this);
        // ImageUriArgsFactory shows the same settings-dialog text as the photo-pick flow.
        request.forwardToSettingsCallback = ImageUriArgsFactory.instance;
        request.request(new PickBackgroundResultHandler(this));
    }
}
