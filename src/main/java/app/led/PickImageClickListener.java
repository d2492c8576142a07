/*
 * Starts a PermissionX request for external storage read and write when an item is clicked. The
 * rationale dialog is set to show before the system prompt. The result goes to a
 * PermissionResultCallback whose owner is this listener.
 */
package app.led;

import android.Manifest;
import android.view.View;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

public class PickImageClickListener implements ItemClickListener {
    public final ImgSelectActivity activity;

    public PickImageClickListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        PermissionBuilder permissions = new PermissionMediator(activity).permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        // With this flag, PermissionX calls the rationale callback before asking the system.
        permissions.explainReasonBeforeRequest = true;
        permissions.explainReasonCallback = PermissionRationale.instance;
        permissions.forwardToSettingsCallback = MidiExtractorLoader.INSTANCE;
        // Passing this listener as owner satisfies the cast in PermissionResultCallback.onResult.
        permissions.request(new PermissionResultCallback(this));
    }
}
