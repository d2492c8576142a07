/*
 * Callback that stores a fetched token on the activity after closing its loading dialog; a null
 * result also overwrites the stored token.
 */
package app.camera2

import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

/**
 * 获取使用token结果处理函数对象
 */
class TokenResultHandler(private val activity: NewCameraMagnifygActivity):
    (DiscernTokenBean?) -> Unit {
    override fun invoke(bean: DiscernTokenBean?) {
        if (activity.loadingDialog != null) activity.loadingDialog!!.dismiss()
        activity.tokenBean = bean
    }
}
