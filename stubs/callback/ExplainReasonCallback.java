// Stand-in for PermissionX ExplainReasonCallback under a renamed name, taking the renamed scope.
package callback;

import java.util.List;

public interface ExplainReasonCallback extends com.permissionx.guolindev.callback.ExplainReasonCallback {
    void onExplainReason(request.ExplainScope scope, List<String> deniedList);

    @Override
    default void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List<String> deniedList) {
        onExplainReason((request.ExplainScope) scope, deniedList);
    }
}
