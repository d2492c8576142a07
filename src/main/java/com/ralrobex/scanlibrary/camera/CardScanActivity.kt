/*
 * Card-scan camera screen built on CameraX and ImageProcessClient. onCreate inflates the layout
 * and registers observers for token, card and error results. It starts the preview only if the
 * stored camera-permission flag is true. startCamera binds a back-camera preview and an
 * ImageCapture, and startScan saves a photo to the app's external files folder and records its
 * path in imagePath.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera2.CameraObserver
import app.camera2.CardInfoObserver
import app.camera2.CardResultHandler
import app.camera2.FunctionObserver
import app.databinding.SpyglassToolsLayoutBinding
import app.listeners.ActivityClickListener
import app.listeners.ScanDialogClickListener
import com.hchw.huancaihuajian.R
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import network.ImageProcessClient
import prefs.PreferenceDelegate
import java.io.File
import kotlin.reflect.KProperty

// HK/Macau (cardType 0) or Taiwan (1) pass scan: photo, then recognition into tvResult.
class CardScanActivity : AppCompatActivity() {
    var binding: SpyglassToolsLayoutBinding? = null
    var loadingDialog: Dialog? = null
    var tokenBean: DiscernTokenBean? = null
    var imagePath: String? = null
    var cardType = 0
    var discernModel: ImageProcessClient? = null
    /**
     * Backed by the stored preference ISHASCAMERAPERMISS, which reads false until it is set.
     */
    val permissionDelegate = PreferenceDelegate("ISHASCAMERAPERMISS", false)
    var permissionGranted by permissionDelegate
    private var imageCapture: ImageCapture? = null

    companion object {
        /**
         * The KProperty passed to the delegate's getValue when the flag is read outside the
         * property syntax.
         */
        val properties: Array<KProperty<*>> = arrayOf(CardScanActivity::permissionGranted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutBinding = SpyglassToolsLayoutBinding.inflate(layoutInflater)
        binding = layoutBinding
        setContentView(layoutBinding.root)
        // The dialog's whole content is a spinner, and this is the only place it is created.
        loadingDialog = Dialog(this, R.style.dialog).apply { setContentView(ProgressBar(context)) }
        // ViewModelProvider keeps the same client across configuration changes. Each LiveData is
        // observed with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        discernModel = ViewModelProvider(this).get(ImageProcessClient::class.java).also {
            it.tokenLiveData.observe(this, FunctionObserver(CardResultHandler(this)))
            it.cardLiveData.observe(this, CardInfoObserver(this))
            // Errors appear as a short toast, with the value cast to a nullable String.
            it.errorMessage.observe(this, CameraObserver { msg -> Toast.makeText(this, msg as String?, Toast.LENGTH_SHORT).show() })
            it.initCredentials("YOUR_API_KEY", "YOUR_SECRET_KEY")
        }
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.camera_capture_button).setOnClickListener(ScanDialogClickListener(this, 1))
        findViewById<View>(R.id.photo_view_button).setOnClickListener(ActivityClickListener(this, 2))
        // Without the stored flag, the camera is not started here; startScan starts it on the
        // first press.
        if (permissionDelegate.getValue(this, properties[0])) startCamera()
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            // Unbinding first lets repeated calls replace the earlier use cases instead of adding
            // to them.
            provider.unbindAll()
            imageCapture = ImageCapture.Builder().build()
            val preview = Preview.Builder().build().apply { setSurfaceProvider(binding!!.viewFinder.surfaceProvider) }
            // Binding to this activity's lifecycle opens and closes the camera along with it.
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    // Takes the card photo (starting the camera first if needed).
    fun startScan() {
        // imageCapture is null until the camera is bound, so that press only starts the camera and
        // the photo needs another press.
        val capture = imageCapture ?: return startCamera()
        // Named by the current time in milliseconds, so each capture gets a new file.
        val file = File(getExternalFilesDir(null), "${System.currentTimeMillis()}.png")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Runs on the main executor and only stores the path.
                    imagePath = file.absolutePath
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("CardScanActivity", "Photo capture failed", exception)
                }
            })
    }
}
