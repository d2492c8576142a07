/*
 * Provides two shared instances. Each shows the permission rationale dialog for PermissionX and
 * acts as a DRM session reference whose release does nothing.
 */
package app.led;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.List;

public final class PermissionRationale implements ExplainReasonCallback, DrmSessionManager.DrmSessionReference {
    public static final PermissionRationale instance = new PermissionRationale();
    public static final PermissionRationale overlayInstance = new PermissionRationale();

    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        // Arguments are the permission list, the rationale message, and the positive and negative
        // button labels.
        scope.showRequestReasonDialog(list, "需要您同意以下权限才能正常使用", "好的", "取消");
    }

    @Override
    public void release() {
        // Release is a no-op, so holding or dropping this reference has no effect.
        DrmSessionManager.DrmSessionReference.noOp();
    }
}
