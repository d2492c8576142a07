// Stand-in for PermissionX ExplainReasonCallback (com.permissionx.guolindev.callback), members the app calls only.
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;
import java.util.List;

public interface ExplainReasonCallback {
    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
