package com.ralrobex.scanlibrary.camera

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.camera.CameraBindTask
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.ViewModelProvider
import app.camera2.LandscapeResultHandler
import app.camera2.MtCameraMessageHandler
import app.camera2.MtCameraObserver
import app.camera2.MtCameraValueObserver
import app.camera2.PhotoCaptureCallback
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse
import network.ImageProcessClient
import com.hchw.huancaihuajian.R
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import java.io.File

// Landscape de-noise camera: capture, compress, upload, then the returned image beside the photo.
class NewMtCameraMaginActivity : AppCompatActivity() {
    var previewView: PreviewView? = null
    var imageCapture: ImageCapture? = null
    var flashMode = 2
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var focusView: FocusImageView? = null
    val focusImageView get() = focusView
    var loadingDialog: Dialog? = null
    var compressedPath: String? = null
    var client: ImageProcessClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spyglass_tools_layout)
        previewView = findViewById(R.id.viewFinder)
        focusView = findViewById(R.id.focus_view)
        loadingDialog = Dialog(this, R.style.dialog).apply { setContentView(ProgressBar(context)) }
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.camera_capture_button).setOnClickListener { takePhoto() }
        client = ViewModelProvider(this).get(ImageProcessClient::class.java).also {
            it.landscapeLiveData.observe(this, MtCameraValueObserver { value -> LandscapeResultHandler(this)(value as MtLandscapeResponse) })
            it.errorMessage.observe(this, MtCameraObserver(MtCameraMessageHandler(this)))
        }
        startCamera()
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener(CameraBindTask(future, this, 1), ContextCompat.getMainExecutor(this))
    }

    fun takePhoto() {
        val file = File(getExternalFilesDir(null), "${System.currentTimeMillis()}.png")
        val saved = PhotoCaptureCallback(file, this)
        imageCapture?.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                saved.onImageSaved(outputFileResults)
                if (!compressedPath.isNullOrEmpty()) client?.landscapeImage(compressedPath!!)
            }

            override fun onError(exception: ImageCaptureException) = saved.onError(exception)
        })
    }
}
