// Stand-in for PermissionX ExplainScope (com.permissionx.guolindev.request): the reason dialog; positive asks again.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;
import java.util.List;

public class ExplainScope {
    final PermissionBuilder pb;

    public ExplainScope(PermissionBuilder pb) {
        this.pb = pb;
    }

    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        AlertDialog.Builder b = new AlertDialog.Builder(pb.activity).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, (d, w) -> pb.requestNow(permissions));
        if (negativeText != null) b.setNegativeButton(negativeText, (d, w) -> pb.finish());
        b.show();
    }
}
