// Stand-in for PermissionX ForwardScope (com.permissionx.guolindev.request): the go-to-settings dialog; the result is checked on return.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.util.List;

public class ForwardScope {
    final PermissionBuilder pb;

    public ForwardScope(PermissionBuilder pb) {
        this.pb = pb;
    }

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        // After the user comes back from settings, this stub only reports the current grant state,
        // where PermissionX asks again for the forwarded permissions.
        AlertDialog.Builder b = new AlertDialog.Builder(pb.activity).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, (d, w) -> pb.attach().startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", pb.activity.getPackageName(), null)), 2));
        if (negativeText != null) b.setNegativeButton(negativeText, (d, w) -> pb.finish());
        b.show();
    }
}
