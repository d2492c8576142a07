package app.category

import android.os.Bundle
import ui.c_2

class StorageCameraPermissionRationale : ri.a_2, tb.h_2.a_2 {
    companion object {
        val instance = StorageCameraPermissionRationale()
    }

    override fun d(scope: c_2, deniedList: List<String>) {
        (CategoryFragment.defaultCode)
        scope.a(deniedList, "为了能够编辑照片，我们需要获取您存储,相机权限，请允许我们访问您的存储空间，相机权限", "好的", "取消")
    }

    override fun c(arguments: Bundle): tb.h_2 {
        // A missing int key reads as 0, so a bundle with a name but no mode fails the check below.
        val mode = arguments.getInt(tb.n_2.e, 0)
        val firstValue = arguments.getInt(tb.n_2.f, 0)
        val secondValue = arguments.getInt(tb.n_2.g, 0)
        // name is null when the key is absent.
        val name = arguments.getString(tb.n_2.h)
        val builder = tb.n_2.b_2(mode)
        builder.b = firstValue
        builder.c = secondValue
        // A name is only allowed when the mode is not zero
        nd.a_2.a(mode != 0 || name == null)
        builder.d = name
        return builder.a()
    }
}
