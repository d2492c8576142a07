/*
 * Handles PermissionX's explain-reason step by showing its reason dialog for the denied
 * permissions. The dialog has a Chinese message asking for storage access to edit photos, plus OK
 * and Cancel buttons.
 */
package callbacks;

import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class PickBackgroundRationaleCallback implements ExplainReasonCallback {
    public final Object owner;

    public PickBackgroundRationaleCallback(Object owner) { this.owner = owner; }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
