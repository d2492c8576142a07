/*
 * Handles clicks for several screens by mode. On a card-scan screen it turns the chosen image into
 * a form-encoded OCR request: it compresses the image, reads the bytes, applies Base64 and
 * URL-encoding, then posts with the activity's access token and a DiscernCallback wrapping its
 * discernModel.
 */
package app.listeners

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.scanlibrary.camera.CardScanActivity
import java.net.URLEncoder
import network.DiscernCallback
import network.HttpManager
import okhttp3.MediaType
import okhttp3.RequestBody
import utils.Base64Utils
import utils.ImageUtils

class ActivityClickListener(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {

    /**
     * mode 0 forwards to a ForwardingTarget, mode 1 closes AboutToolActivity, and any other value
     * treats target as CardScanActivity. A target of the wrong type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            1 -> (target as AboutToolActivity).finish()
            else -> (target as CardScanActivity).let {
                // TextUtils.isEmpty is true for both null and "", so either case only shows the
                // upload prompt and sends nothing.
                if (TextUtils.isEmpty(it.imagePath)) {
                    Toast.makeText(it, "请先上传图片", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(it, "正在识别请稍后", Toast.LENGTH_SHORT).show()
                    // cardType 0 picks hk_mc_passport_front, and any other value, such as 1, picks
                    // tw_passport_front.
                    val typeStr = if (it.cardType == 0) "hk_mc_passport_front" else "tw_passport_front"
                    val compressedPath = ImageUtils.compressQuality(it, it.imagePath)
                    val imageBytes = ImageUtils.readFileByBytes(compressedPath)
                    val base64 = Base64Utils.encode(imageBytes)
                    // Base64 output may contain +, / and =, which must be percent-encoded to
                    // survive inside an x-www-form-urlencoded body.
                    val urlEncoded = URLEncoder.encode(base64, "UTF-8")
                    val body = "image=" + urlEncoded + "&exitentrypermit_type=" + typeStr
                    val stringRequestBody =
                        RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body)
                    // With no discernModel, the progress toast has already shown but no request is
                    // posted.
                    if (null != it.discernModel) {
                        val postUrl =
                            "rest/2.0/ocr/v1/HK_Macau_exitentrypermit" + "?access_token=" + it.tokenBean?.access_token
                        HttpManager.getInstance().post(postUrl, stringRequestBody, DiscernCallback(it.discernModel!!))
                    }
                }
            }
        }
    }

}
