// Stand-in for PermissionX ForwardScope under its obfuscated name: a = showForwardToSettingsDialog.
package ui;

import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import java.util.List;

public class d_2 extends ForwardScope {
    public d_2(PermissionBuilder pb) {
        super(pb);
    }

    public void a(List<String> permissions, String message, String positiveText, String negativeText) {
        showForwardToSettingsDialog(permissions, message, positiveText, negativeText);
    }
}
