package app.category

import ui.c_2

class SystemPermissionRationale : ri.a_2 {
    companion object {
        val instance = SystemPermissionRationale()

        @JvmStatic
        fun buildString(prefix: String, first: Int, middle: String, second: Int, suffix: String): java.lang.StringBuilder {
            return java.lang.StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
        }
    }

    override fun d(scope: c_2, deniedList: List<String>) {
        (CategoryFragment.defaultCode)
        // Passes the denied list through with one message and two button labels.
        scope.a(deniedList, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消")
    }

}
