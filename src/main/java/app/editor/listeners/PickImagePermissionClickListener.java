/*
 * Starts the photo-pick flow on tap by requesting storage write permission through PermissionX,
 * showing a rationale first. The outcome goes to PickImageResultHandler, which opens the image
 * picker when permission is granted.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;

import callbacks.PickImageRationaleCallback;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

public class PickImagePermissionClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;
    public PickImagePermissionClickListener(FirstEditPageActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        PermissionBuilder request = new PermissionMediator(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // With this flag, PermissionX runs the rationale callback before the system permission
        // prompt appears.
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallback = new PickImageRationaleCallback(this);
        // Permissions the user must enable manually are routed to the shared settings dialog.
        request.forwardToSettingsCallback = ImageParamsArgsFactory.instance;
        request.request(new PickImageResultHandler(this));
    }
}
