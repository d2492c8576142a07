/*
 * Answers DialogBuilder's confirm and cancel for CardScanActivity. Confirm builds a fresh
 * CardScanPermissionCallback, asks PermissionMediator for camera plus write and read storage, and
 * routes the result to that callback. Cancel shows a short toast and then finishes the activity.
 */
package app.camera2;

import android.Manifest;
import android.widget.Toast;
import app.dialogs.DialogBuilder;
import com.permissionx.guolindev.PermissionMediator;
import com.ralrobex.scanlibrary.camera.CardScanActivity;

/** Permission dialog answer on the card scan screen: confirm asks for camera and storage, cancel closes it. */
public final class DialogListener implements DialogBuilder.Listener {
    private final CardScanActivity activity;

    public DialogListener(CardScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CardScanPermissionCallback callback = new CardScanPermissionCallback(activity);
        new PermissionMediator(activity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, granted, denied) -> {
                    // Only an all-granted result calls onGranted, with the granted list. Any
                    // denial calls onDenied with the denied list, and the second arguments are
                    // fixed literals.
                    if (allGranted) callback.onGranted(granted, true);
                    else callback.onDenied(denied, false);
                });
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
