package app.category

import android.os.Bundle
import ui.d_2

class SettingsPermissionRationale : ri.b_2, tb.h_2.a_2 {
    companion object {
        /**
         * instance and instance2 are separate objects, so an identity comparison between them is
         * false.
         */
        val instance = SettingsPermissionRationale()
        val instance2 = SettingsPermissionRationale()
    }

    override fun b(scope: d_2, deniedList: List<String>) {
        (CategoryFragment.defaultCode)
        scope.a(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消")
    }

    override fun c(arguments: Bundle): tb.h_2 {
        // The whole bundle goes to tb.o_2 with no reads here.
        return tb.o_2(arguments)
    }
}
