// Stand-in for PermissionX ExplainReasonCallback under its obfuscated name: d = onExplainReason.
package ri;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import java.util.List;

public interface a_2 extends ExplainReasonCallback {
    void d(ui.c_2 scope, List<String> deniedList);

    @Override
    default void onExplainReason(ExplainScope scope, List<String> deniedList) {
        d((ui.c_2) scope, deniedList);
    }
}
