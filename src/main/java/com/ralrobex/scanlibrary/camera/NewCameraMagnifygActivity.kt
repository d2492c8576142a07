/*
 * Camera screen for the recognition and processing tools, with the tool chosen by the viewFromType
 * extra. onCreate reads the extras, registers result observers on ImageProcessClient, wires the
 * buttons and requests SpyglassToolsActivity.requiredPermissions. startCamera binds preview,
 * capture and analysis through CameraX on the main executor. takePhoto saves a frame and hands the
 * file to PhotoUploadTask. updateState applies the flash mode and analysis toggle, and resetCamera
 * applies the lens choice.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera.ImageAnalysisHandler
import app.camera.ToggleState
import app.camera2.*
import app.listeners.*
import com.hchw.huancaihuajian.R
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import gesture.CameraGestureHelper
import media.YuvConverter
import network.ImageProcessClient
import com.hjq.permissions.XXPermissions
import java.io.File

// Camera screen for the recognition/processing tools; extra viewFromType picks the tool (9 = style transfer).
class NewCameraMagnifygActivity : AppCompatActivity() {
    /**
     * Set by updateState, and true only while toggleState is FIRST.
     */
    var isAnalyzing = true
    var bitmapBuffer: Bitmap? = null
    var rotationDegrees = 0
    lateinit var converter: YuvConverter
    var previewView: PreviewView? = null
    var focusView: FocusImageView? = null
    val focusImageView get() = focusView
    var camera: CameraControl? = null
    var imageCapture: ImageCapture? = null
    /**
     * resetCamera switches this between back and front, and the next bind uses it.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var permissionDenied = false
    var permissionGranted = false
    var loadingDialog: Dialog? = null
    var tokenBean: DiscernTokenBean? = null
    var functionType = 0
    val recognizeType get() = functionType
    var imagePath: String? = null
    var imageClient: ImageProcessClient? = null
    /**
     * Applied when the ImageCapture is built and again by updateState.
     */
    var flashMode = 2
    var toggleState = ToggleState.FIRST
    private var scanStatus = false

    companion object {
        /**
         * Shows the name and denomination on two lines; a null field appears as the text null.
         */
        fun showCurrencyInfo(activity: NewCameraMagnifygActivity, info: CurrencyInfoBean) {
            AlertDialog.Builder(activity).setMessage("${info.currencyName}\n${info.currencyDenomination}").show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spyglass_tools_layout)
        converter = YuvConverter(this)
        functionType = intent.getIntExtra("viewFromType", 0)
        // When true, startCamera takes a photo by itself after two seconds.
        scanStatus = intent.getBooleanExtra("scan_status", false)
        loadingDialog = Dialog(this, R.style.dialog).apply { setContentView(ProgressBar(context)) }
        // Several streams share a handler type: word, ID-card and bank-card results go to
        // WordResultHandler, while image, currency and repair results go to CurrencyResultHandler.
        // Each observer gets its own handler instance.
        imageClient = ViewModelProvider(this).get(ImageProcessClient::class.java).also {
            it.tokenLiveData.observe(this, ForwardingObserver(TokenResultHandler(this)))
            it.wordLiveData.observe(this, ForwardingObserver(WordResultHandler(this)))
            it.imageLiveData.observe(this, ForwardingObserver(CurrencyResultHandler(this)))
            // The loading dialog is dismissed before the toast, so a failed request does not leave
            // the spinner showing.
            it.errorMessage.observe(this, ForwardingObserver<String> { msg ->
                loadingDialog?.dismiss()
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            })
            it.currencyLiveData.observe(this, ForwardingObserver(CurrencyResultHandler(this)))
            it.idCardLiveData.observe(this, ForwardingObserver(WordResultHandler(this)))
            it.bankCardLiveData.observe(this, ForwardingObserver(WordResultHandler(this)))
            it.repairLiveData.observe(this, ForwardingObserver(CurrencyResultHandler(this)))
            it.initCredentials("YOUR_API_KEY", "YOUR_SECRET_KEY")
        }
        previewView = findViewById(R.id.viewFinder)
        focusView = findViewById(R.id.focus_view)
        findViewById<View>(R.id.back).setOnClickListener(ColorPickerClickListener(this, 2))
        findViewById<View>(R.id.flash_switch_button).setOnClickListener(FlashSwitchClickListener(this, 1))
        findViewById<View>(R.id.photo_view_button).setOnClickListener(AlbumNavClickListener(this, 1))
        findViewById<View>(R.id.camera_switch_button).setOnClickListener(CameraMagnifyClickListener(this, 1))
        findViewById<View>(R.id.camera_capture_button).setOnClickListener { takePhoto() }
        // The mode button is added over the inflated layout in its top-end corner, not inside it.
        addContentView(ImageButton(this).apply {
            id = R.id.mode_toggle_button
            setImageResource(android.R.drawable.ic_menu_view)
            setOnClickListener(ModeToggleClickListener(this@NewCameraMagnifygActivity, 1))
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The permission answer goes to CameraPermissionCallback; onCreate itself does not start
        // the camera.
        XXPermissions.with(this).permission(SpyglassToolsActivity.requiredPermissions.toList())
            .request(CameraPermissionCallback(this))
    }

    fun startCamera() {
        bindCamera()
        // Binding finishes asynchronously, so if imageCapture is still null after 2000 ms, the
        // automatic takePhoto does nothing.
        if (scanStatus) Handler(Looper.getMainLooper()).postDelayed({ takePhoto() }, 2000L)
    }

    private fun bindCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build().apply { setSurfaceProvider(previewView?.surfaceProvider) }
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).setCaptureMode(1).build()
            val analysis = ImageAnalysis.Builder().build()
            // Frames are analysed on the main thread.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this), ImageAnalysisHandler(this))
            // Unbinding before binding makes each call, such as a camera switch, replace the
            // previous use cases.
            provider.unbindAll()
            // Binds preview, capture and analysis together to this activity's lifecycle with the
            // chosen lens.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture, analysis).cameraControl
            // The touch listener is set again on every bind, with a new gesture helper each time.
            previewView?.setOnTouchListener(CameraGestureHelper(this).apply { listener = MagnifyTapToFocusListener(this@NewCameraMagnifygActivity) })
        }, ContextCompat.getMainExecutor(this))
    }

    fun takePhoto() {
        // Does nothing until a bind has built imageCapture.
        val capture = imageCapture ?: return
        // Each capture gets a new file named by the current time in milliseconds.
        val file = File(getExternalFilesDir(null), "${System.currentTimeMillis()}.png")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // The callback runs on the main executor, so PhotoUploadTask.run starts on the
                // main thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = PhotoUploadTask(file, this@NewCameraMagnifygActivity).run()
                override fun onError(exception: ImageCaptureException) {
                    Log.e("CameraMagnifygActivity", "Photo capture failed: " + exception.message, exception)
                }
            })
    }

    fun updateState() {
        // Changes the flash of the existing capture use case without rebinding.
        imageCapture?.setFlashMode(flashMode)
        isAnalyzing = toggleState == ToggleState.FIRST
    }

    fun resetCamera() {
        // Toggles between the default back and front lenses; any other selector becomes back.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // Drops the bitmap kept from the previous camera's frames before rebinding.
        bitmapBuffer = null
        bindCamera()
    }
}
