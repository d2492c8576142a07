package network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrobex.scanlibrary.bean.CardInfoBean
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.WordInfoBean
import okhttp3.MediaType
import okhttp3.RequestBody
import utils.Base64Utils
import utils.ImageUtils
import java.net.URLEncoder

// Recognition client: requests go through HttpManager, results come back on the LiveData below.
class ImageProcessClient : ViewModel() {
    val tokenLiveData = MutableLiveData<DiscernTokenBean>()
    val wordLiveData = MutableLiveData<WordInfoBean>()
    val imageLiveData = MutableLiveData<CurrencyInfoBean>()
    val cardLiveData = MutableLiveData<CardInfoBean>()
    val errorMessage = MutableLiveData<String>()
    private var apiKey = ""
    private var secretKey = ""

    fun initCredentials(apiKey: String, secretKey: String) {
        this.apiKey = apiKey
        this.secretKey = secretKey
        // TODO(recognition): token request into tokenLiveData (its path is not in the tree).
    }

    fun detectImage(token: String?, path: String) {} // TODO(recognition)
    fun classifyImage(token: String?, path: String, type: Int) {} // TODO(recognition)
    fun identifyImage(token: String?, path: String) {} // TODO(recognition)
    fun recognizeImage(token: String?, path: String, type: Int) {} // TODO(recognition)
    fun scanImage(token: String?, path: String, type: Int) {} // TODO(recognition)
    fun recognizeIdCard(token: String?, path: String, type: Int, url: String, side: String) {} // TODO(recognition)
    fun recognizeBankCard(token: String?, path: String, type: Int, url: String) {} // TODO(recognition)

    // Image-process endpoints: form "image=<Base64>", reply {"image": Base64}.
    fun processImage(token: String?, path: String, type: Int, url: String) {
        val image = URLEncoder.encode(Base64Utils.encode(ImageUtils.readFileByBytes(path)), "UTF-8")
        postRequest("$url?access_token=$token", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=$image"), type)
    }

    fun postRequest(url: String, body: RequestBody, type: Int) {
        HttpManager.getInstance().post(url, body, DiscernCallback(this, imageLiveData, CurrencyInfoBean::class.java))
    }

    fun requestForType5(token: String, path: String) = detectImage(token, path)
    fun requestForType6(token: String, path: String, type: Int) = classifyImage(token, path, type)
    fun requestForType7(token: String, path: String) = identifyImage(token, path)
    fun requestForType11(token: String, path: String, type: Int) = recognizeImage(token, path, type)
    fun requestDefault(token: String, path: String, type: Int) = scanImage(token, path, type)
}
