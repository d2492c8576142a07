/*
 * OkHttp callback that turns a reply into LiveData: the body is parsed with Gson into type and
 * posted to target, and any failure posts its message to model.errorMessage instead. postValue is
 * used because OkHttp runs these methods off the main thread.
 */
package network

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralrobex.scanlibrary.bean.CardInfoBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

// Parses the JSON reply into type and posts it to target; failures go to model.errorMessage.
class DiscernCallback(
    private val model: ImageProcessClient,
    private val target: MutableLiveData<*> = model.cardLiveData,
    private val type: Class<*> = CardInfoBean::class.java
) : Callback {
    /**
     * call is nullable because HttpManager.post passes null when the request URL can't be built.
     */
    override fun onFailure(call: Call?, e: IOException) {
        model.errorMessage.postValue(e.message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        // Non-2xx replies arrive here too and are parsed like any other reply; a null body or bad
        // JSON lands in the catch.
        try {
            (target as MutableLiveData<Any?>).postValue(Gson().fromJson(response.body()!!.string(), type))
        } catch (e: Exception) {
            model.errorMessage.postValue(e.message)
        }
    }
}
