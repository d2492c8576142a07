/*
 * Once permissions are denied, shows a dialog that sends the user to system settings to grant
 * them; as a consumer it calls a() on an event dispatcher.
 */
package app.category

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

/**
 * 提示用户前往系统设置中手动授权。
 */
object SettingsGuideHandler : ForwardToSettingsCallback, Consumer<Any?> {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        // The dialog lists deniedList with the message and confirm and cancel labels.
        scope.showForwardToSettingsDialog(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消")
    }

    /**
     * Throws ClassCastException unless emitter is a DrmSessionEventListener.EventDispatcher; calls a(), not b().
     */
    override fun accept(emitter: Any?) {
        (emitter as DrmSessionEventListener.EventDispatcher).a()
    }
}
