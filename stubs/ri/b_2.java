// Stand-in for PermissionX ForwardToSettingsCallback under its obfuscated name: b = onForwardToSettings.
package ri;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import java.util.List;

public interface b_2 extends ForwardToSettingsCallback {
    void b(ui.d_2 scope, List<String> deniedList);

    @Override
    default void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        b((ui.d_2) scope, deniedList);
    }
}
