/*
 * ViewModel that posts image files and credentials as forms and exposes the parsed replies as
 * LiveData. Each request method picks a path, a target LiveData and a reply class, HttpManager
 * queues the call, and DiscernCallback later posts either the parsed object to that target or a
 * message to errorMessage. Callers observe the LiveData instead of getting return values. The
 * detect, identify, recognize and scan calls share wordLiveData, so their replies overwrite one
 * another.
 */
package network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrobex.scanlibrary.bean.CardInfoBean
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse
import com.ralrobex.scanlibrary.bean.WordInfoBean
import okhttp3.MediaType
import okhttp3.RequestBody
import utils.Base64Utils
import utils.ImageUtils
import java.net.URLEncoder

// Recognition client: requests go through HttpManager (paths the code gives none for are the method names), results come back on the LiveData below.
class ImageProcessClient : ViewModel() {
    val tokenLiveData = MutableLiveData<DiscernTokenBean>()
    val wordLiveData = MutableLiveData<WordInfoBean>()
    val imageLiveData = MutableLiveData<CurrencyInfoBean>()
    val currencyLiveData = MutableLiveData<CurrencyInfoBean>()
    val repairLiveData = MutableLiveData<CurrencyInfoBean>()
    val idCardLiveData = MutableLiveData<WordInfoBean>()
    val bankCardLiveData = MutableLiveData<WordInfoBean>()
    val cardLiveData = MutableLiveData<CardInfoBean>()
    val landscapeLiveData = MutableLiveData<MtLandscapeResponse>()
    val errorMessage = MutableLiveData<String>()
    private val wordsType = WordInfoBean::class.java
    private val imageType = CurrencyInfoBean::class.java

    fun initCredentials(apiKey: String, secretKey: String) {
        // Both keys are URL-encoded, so an '&' or '=' inside them cannot split the form; the reply
        // is parsed as DiscernTokenBean into tokenLiveData.
        HttpManager.getInstance().post("initCredentials", form("apiKey=${enc(apiKey)}&secretKey=${enc(secretKey)}"), DiscernCallback(this, tokenLiveData, DiscernTokenBean::class.java))
    }

    fun detectImage(token: String?, path: String) = send("detectImage", token, path, wordLiveData, wordsType)
    fun classifyImage(token: String?, path: String, type: Int) = send("classifyImage", token, path, currencyLiveData, imageType)
    fun identifyImage(token: String?, path: String) = send("identifyImage", token, path, wordLiveData, wordsType)
    fun recognizeImage(token: String?, path: String, type: Int) = send("recognizeImage", token, path, wordLiveData, wordsType)
    fun scanImage(token: String?, path: String, type: Int) = send("scanImage", token, path, wordLiveData, wordsType)
    /**
     * The side field follows the image field: with side s, the body is image=<data>&side=s.
     */
    fun recognizeIdCard(token: String?, path: String, type: Int, url: String, side: String) =
        send(url, token, path, idCardLiveData, wordsType, "&side=$side")
    fun recognizeBankCard(token: String?, path: String, type: Int, url: String) = send(url, token, path, bankCardLiveData, wordsType)
    fun processImage(token: String?, path: String, type: Int, url: String) = send(url, token, path, imageLiveData, imageType)

    /**
     * body is posted as given, and the reply goes to repairLiveData as a CurrencyInfoBean.
     */
    fun postRequest(url: String, body: RequestBody, type: Int) {
        HttpManager.getInstance().post(url, body, DiscernCallback(this, repairLiveData, CurrencyInfoBean::class.java))
    }

    fun landscapeImage(path: String) {
        // Unlike send, this adds no access_token to the path.
        val data = enc(Base64Utils.encode(ImageUtils.readFileByBytes(path)))
        HttpManager.getInstance().post("landscapeImage", form("image=$data"), DiscernCallback(this, landscapeLiveData, MtLandscapeResponse::class.java))
    }

    // Form "image=<Base64>" to url with the token; the reply is parsed into the type of target.
    private fun send(url: String, token: String?, path: String, target: MutableLiveData<*>, type: Class<*>, extra: String = "") {
        // Reading and Base64-encoding the file run on the calling thread; only the HTTP call is
        // queued.
        val data = enc(Base64Utils.encode(ImageUtils.readFileByBytes(path)))
        // The path is appended to HttpManager.baseUrl(): detectImage with token t posts to
        // baseUrl() + "detectImage?access_token=t".
        HttpManager.getInstance().post("$url?access_token=$token", form("image=$data$extra"), DiscernCallback(this, target, type))
    }

    /**
     * The form content type means every field value must already be URL-encoded before it goes in.
     */
    private fun form(content: String) = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content)

    /**
     * UTF-8 form encoding turns '+', '/' and '=' into %2B, %2F and %3D, so the Base64 text
     * survives form parsing.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /**
     * The requestForType and requestDefault methods take non-null tokens and forward to the calls
     * above; requestDefault goes to scanImage.
     */
    fun requestForType5(token: String, path: String) = detectImage(token, path)
    fun requestForType6(token: String, path: String, type: Int) = classifyImage(token, path, type)
    fun requestForType7(token: String, path: String) = identifyImage(token, path)
    fun requestForType11(token: String, path: String, type: Int) = recognizeImage(token, path, type)
    fun requestDefault(token: String, path: String, type: Int) = scanImage(token, path, type)
}
