/*
 * Runs after a photo is taken. It compresses the file, then either hands the result to
 * PicStyleActivity or sends it through the activity's image client. The activity's functionType
 * chooses the request, and the token and compressed path are checked first. The loading dialog is
 * shown before any request and is dismissed here only when that check fails.
 */
package app.camera2

import android.text.TextUtils
import android.util.Log
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.img.PicStyleActivity
import message.MessageUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import utils.Base64Utils
import utils.ImageUtils
import java.io.File
import java.net.URLEncoder

class PhotoUploadTask(
    private val photoFile: File,
    private val activity: NewCameraMagnifygActivity
) : Runnable {

    override fun run() {
        val initialSize = ImageUtils.getFileSize(photoFile.absolutePath)
        // All later steps use the returned path, not the original file.
        val compressedPath = ImageUtils.compressQuality(activity, photoFile.absolutePath)

        val finalSize = ImageUtils.getFileSize(compressedPath)
        Log.i("HttpManager", "" + initialSize + "" + finalSize)

        // Type 9 skips the token check and the network entirely: it opens PicStyleActivity with
        // the compressed image and closes this activity.
        if (activity.functionType == 9) {
            PicStyleActivity.start(activity, compressedPath)
            activity.finish()
            return
        }

        // The compressed path is stored on the activity before validation, so it is set even when
        // the request is abandoned below.
        activity.imagePath = compressedPath
        val progressDialog = activity.loadingDialog
        progressDialog?.show()

        val tokenBean = activity.tokenBean
        val token = tokenBean?.access_token
        // A missing token or an empty compressed path closes the dialog and aborts, so no request
        // is sent.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(compressedPath)) {
            progressDialog?.dismiss()
            MessageUtils.show("")
            return
        }

        // With no image client, the task returns without sending a request and without dismissing
        // the dialog.
        val client = activity.imageClient ?: return
        val accessToken = activity.tokenBean?.access_token!!

        // Each listed functionType maps to one client call. Several types share processImage and
        // differ only in endpoint path, and any unlisted type falls through to requestDefault.
        when (activity.functionType) {
            5 -> client.requestForType5(accessToken, compressedPath)
            6 -> client.requestForType6(accessToken, compressedPath, activity.functionType)
            7 -> client.requestForType7(accessToken, compressedPath)
            8 -> client.processImage(accessToken, compressedPath, activity.functionType, "rest/2.0/image-process/v1/colourize")
            10 -> client.processImage(accessToken, compressedPath, activity.functionType, "rest/2.0/image-process/v1/selfie_anime")
            11 -> client.requestForType11(accessToken, compressedPath, activity.functionType)
            12 -> client.processImage(accessToken, compressedPath, activity.functionType, "rest/2.0/image-process/v1/dehaze")
            13 -> client.processImage(accessToken, compressedPath, activity.functionType, "rest/2.0/image-process/v1/contrast_enhance")
            14 -> client.processImage(accessToken, compressedPath, activity.functionType, "rest/2.0/image-process/v1/remove_moire")
            18 -> client.recognizeIdCard(accessToken, compressedPath, activity.functionType, "rest/2.0/ocr/v1/idcard", "")
            19 -> client.recognizeBankCard(accessToken, compressedPath, activity.functionType, "rest/2.0/ocr/v1/bankcard")
            20 -> {
                val type = activity.functionType
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(compressedPath)) {
                    val imageBytes = ImageUtils.readFileByBytes(compressedPath)
                    val base64 = Base64Utils.encode(imageBytes)
                    // The Base64 text is URL-encoded because it is sent as a form field, where
                    // '+', '/' and '=' would otherwise be misread.
                    val encoded = URLEncoder.encode(base64, "UTF-8")
                    val requestBody = RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        "image=$encoded"
                    )
                    // The token goes as a query parameter on the relative path, while the image
                    // goes in the form body.
                    val url = "rest/2.0/image-process/v1/doc_repair?access_token=$accessToken"
                    client.postRequest(url, requestBody!!, type)
                } else {
                    client.errorMessage.postValue("操作频繁，请您稍后。")
                }
            }
            else -> client.requestDefault(accessToken, compressedPath, activity.functionType)
        }
    }
}
