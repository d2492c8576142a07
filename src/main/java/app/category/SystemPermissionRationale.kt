/*
 * Shows PermissionX's rationale dialog for system permissions; the companion also keeps a shared
 * instance and a helper that joins five parts into a StringBuilder.
 */
package app.category

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

class SystemPermissionRationale : ExplainReasonCallback {
    companion object {
        val instance = SystemPermissionRationale()

        /**
         * Example: buildString("a", 1, "-", 2, "z") holds a1-2z, with the ints appended as decimal
         * text.
         */
        @JvmStatic
        fun buildString(prefix: String, first: Int, middle: String, second: Int, suffix: String): java.lang.StringBuilder {
            return java.lang.StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
        }
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消")
    }

}
