/*
 * Explains to the user why denied permissions are needed by showing a reason dialog, and as a
 * consumer it calls b() on an event dispatcher.
 */
package app.category

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * 权限被拒绝时，向用户说明申请权限的原因。
 */
object StorageRationaleHandler : ExplainReasonCallback, Consumer<Any?> {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        // Shows deniedList with the reason message and confirm and cancel labels.
        scope.showRequestReasonDialog(deniedList, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消")
    }

    /**
     * Throws ClassCastException unless emitter is a DrmSessionEventListener.EventDispatcher; calls b(), not a().
     */
    override fun accept(emitter: Any?) {
        (emitter as DrmSessionEventListener.EventDispatcher).b()
    }
}
