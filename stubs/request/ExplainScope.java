// Stand-in for PermissionX ExplainScope under a renamed name: showReasonDialog = showRequestReasonDialog.
package request;

import com.permissionx.guolindev.request.PermissionBuilder;
import java.util.List;

public class ExplainScope extends ui.c_2 {
    public ExplainScope(PermissionBuilder pb) {
        super(pb);
    }

    public void showReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        showRequestReasonDialog(permissions, message, positiveText, negativeText);
    }
}
