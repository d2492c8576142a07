// Stand-in for PermissionX ExplainScope under its obfuscated name: a = showRequestReasonDialog.
package ui;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import java.util.List;

public class c_2 extends ExplainScope {
    public c_2(PermissionBuilder pb) {
        super(pb);
    }

    public void a(List<String> permissions, String message, String positiveText, String negativeText) {
        showRequestReasonDialog(permissions, message, positiveText, negativeText);
    }
}
