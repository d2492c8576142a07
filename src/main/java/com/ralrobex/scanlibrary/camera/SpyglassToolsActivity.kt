/*
 * Runs a full-screen CameraX preview with zoom, flash, camera switching and a photo thumbnail,
 * then takes a photo and sends it on for a result chosen by the launching intent. onCreate wires
 * every control to a listener object that receives this activity and reads or changes its public
 * camera fields. It then either starts the camera at once or asks for permissions first. takePhoto
 * writes a timestamped PNG and hands it to ImageSavedCallback, which compresses it and routes it
 * by viewFromType to a ViewModel call or to PicStyleActivity. onDestroy cancels pending delayed
 * tasks and stops the single-thread executor.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import analytics.EventTracker

import base.ActivityHost

import app.camera2.SpyglassPermissionCallback
import app.camera2.CameraRestartTask
import app.camera2.CameraTask
import cameraactions.ZoomSeekBarListener


import app.clicks.ClickDispatcher

import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.img.PicStyleActivity
import com.hchw.huancaihuajian.R
import com.sybelix.preferences.GlobalPreferenceManager

import common.MessageUtils
import common.PathUtils

import controls.CameraSwitchClickListener
import controls.FlashClickListener
import controls.PhotoClickListener

import dialog.DialogBuilder

import imaging.ImageUtils

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import media.FileListUtils
import media.YuvConverter

import network.ImageProcessClient

import options.ThumbnailOptions

import com.hjq.permissions.XXPermissions

import prefs.PreferenceDelegate

import shutter.CaptureClickListener

/**
 * 放大镜
 */
class SpyglassToolsActivity : ActivityHost() {
    /**
     * Persisted booleans backed by PreferenceDelegate; both default to false and only work after
     * PreferenceDelegate.preferences has been assigned in onCreate.
     */
    var hasGetPermission by PreferenceDelegate("ISHASCAMERAPERMISS", false)
    var hasRefusePermission by PreferenceDelegate("isGetCameraPremiss", false)

    var imageCapture: ImageCapture? = null
    /**
     * lateinit, so it must be assigned before any path can reach onDestroy, including the early
     * finish in onCreate.
     */
    private lateinit var cameraExecutor: ExecutorService
    var camera: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var focusView: FocusImageView? = null
    var autoFocusEnabled = true
    var rotationDegrees = 0
    var flashMode = 2
    private var photoButton: ImageButton? = null
    private var zoomSeekBar: SeekBar? = null
    var viewFinder: PreviewView? = null
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA // 摄像头，默认后置
    var bitmapBuffer: Bitmap? = null
    lateinit var converter: YuvConverter
    private var viewModel: ImageProcessClient? = null
    private var viewFromType: Int = 0
    private var scanStatus = false
    private val handler = Handler()

    companion object {
        // Companion-level and mutable, so the value is shared by every instance of this activity;
        // onCreate reassigns it before the permission request reads it.
        var requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spyglass_tools_layout)
        // 在项目初始化时设置
        PreferenceDelegate.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        try {
            if (!GlobalPreferenceManager.isInitialized()) {
                GlobalPreferenceManager.init(this)
            }
        } catch (_: Exception) {
        }
        // Created before the refused-permission check, because finish() there still leads to
        // onDestroy, which calls shutdown() and would throw on an uninitialised lateinit.
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvConverter(this)
        // The delegated flag is read from the preferences set just above, so that assignment must
        // stay before this check; a stored refusal closes the screen before any view is bound.
        if (hasRefusePermission) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // Missing extra gives 0, which matches no case in ImageSavedCallback's when and therefore
        // falls to scanImage.
        viewFromType = intent.getIntExtra("viewFromType", 0)
        scanStatus = intent.getBooleanExtra("scan_status", scanStatus)
        intent.getBooleanExtra("isBlowUp", scanStatus)
        // ViewModelProvider scoped to this activity returns the same ImageProcessClient across
        // configuration changes, so its token LiveData survives a rotation.
        viewModel = ViewModelProvider(this).get(ImageProcessClient::class.java)
        viewModel?.initCredentials("YOUR_API_KEY", "YOUR_SECRET_KEY")

        // 设置状态栏透明
        // The translucent flag must be cleared and the bar-background flag added, or
        // statusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decorView = window.decorView
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the preview draw behind the now transparent
        // status bar while keeping insets steady.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        decorView.systemUiVisibility = uiOptions
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        zoomSeekBar = findViewById(R.id.linear_zoom) //控制缩放
        photoButton = findViewById(R.id.photo_view_button)
        viewFinder = findViewById(R.id.viewFinder)
        val bottomScanLayout = findViewById<RelativeLayout>(R.id.bottom_scan_layout)
        zoomSeekBar?.progress = 0

        // 设置当前窗口的亮度
        val params = window.getAttributes()
        params.screenBrightness = 0.5f // 0.0f到1.0f，1.0f是最亮
        window.setAttributes(params)

        // 在布局中或动态添加聚焦视图
        focusView = findViewById(R.id.focus_view)

        // 返回按钮
        val button: View? = findViewById(R.id.back)
        // The back view may be absent from the layout, so the listener is attached only when it
        // was found.
        if (button != null) {
            button.setOnClickListener(ClickDispatcher(this@SpyglassToolsActivity, 0x3))
        }
        zoomSeekBar?.setOnSeekBarChangeListener(
            ZoomSeekBarListener(this@SpyglassToolsActivity)
        )

        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener(
            CaptureClickListener(this@SpyglassToolsActivity, 0x3)
        )

        // 摄像头切换
        findViewById<ImageButton>(R.id.camera_switch_button).setOnClickListener(
            CameraSwitchClickListener(this@SpyglassToolsActivity, 0x3)
        )

        // 照片预览按钮
        photoButton!!.setOnClickListener(
            PhotoClickListener(this@SpyglassToolsActivity, 2)
        )

        // 闪光灯切换
        findViewById<ImageButton>(R.id.flash_switch_button).setOnClickListener(
            FlashClickListener(this@SpyglassToolsActivity, 2)
        )

        // A stored grant starts the camera directly; otherwise a dialog is shown first, and only
        // its confirm button triggers the system permission request.
        if (hasGetPermission) {
            startCamera() // 申请权限成功后开启相机
        } else {
            val dialogBuilder = DialogBuilder(this@SpyglassToolsActivity, R.style.dialog)
            dialogBuilder.show()
            dialogBuilder.setListener(object : DialogBuilder.Listener {
                override fun onConfirm() {
                    val activity = this@SpyglassToolsActivity
                    val requester = XXPermissions.with(activity)
                    // The permission array is wrapped in a one-element array of arrays and
                    // flattened into a list; orEmpty turns a null slot into no permissions instead
                    // of a crash.
                    val permissionArray = arrayOfNulls<Array<String>>(1)
                    permissionArray[0] = requiredPermissions
                    val permissionList = ArrayList<String>()
                    for (i in permissionArray.indices) {
                        permissionList.addAll(permissionArray[i].orEmpty())
                    }
                    requester.permission(permissionList)
                    // The outcome of the request is handled by SpyglassPermissionCallback, which
                    // receives this activity.
                    requester.request(SpyglassPermissionCallback(activity))
                }

                // Declining the dialog closes the screen without asking the system for
                // permissions.
                override fun onCancel() {
                    Toast.makeText(
                        this@SpyglassToolsActivity,
                        "没有相机授权与本地存储权限授权，无法使用！",
                        Toast.LENGTH_SHORT
                    ).show()
                    this@SpyglassToolsActivity.finish()
                }
            })
        }
    }

    fun startCamera() {
        // Getting the provider is asynchronous; CameraTask runs on the main thread once the future
        // completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            CameraTask(cameraProviderFuture, this, 0),
            ContextCompat.getMainExecutor(this)
        )
        // In scan mode a CameraRestartTask is posted to run 2000 ms later; onDestroy clears the
        // handler so it cannot run after the activity is gone.
        if (scanStatus) {
            Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show()
            handler.postDelayed(CameraRestartTask(this), 2000L)
        }
    }

    /**
     * 调用拍照功能
     */
    fun takePhoto() {
        // Does nothing until imageCapture has been set, for example when the camera has not
        // finished binding.
        val imageCapture = this.imageCapture ?: return
        val AIP_IMAGE_FORMAT = ".png"

        // Photos go to the app-specific external files directory; the name is the current time in
        // milliseconds plus ".png".
        val outputDirectory = getExternalFilesDir(null)?.getAbsolutePath()

        // 创建临时像素文件
        val photoFile = File(
            outputDirectory,
            "" + System.currentTimeMillis() + AIP_IMAGE_FORMAT
        )
        // Any file with the same name is deleted and an empty one created before CameraX writes
        // into it.
        if (photoFile.exists()) {
            photoFile.delete()
        }
        photoFile.createNewFile()

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callback runs on the main executor, so the compression and ViewModel calls in
        // onImageSaved run on the UI thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            ImageSavedCallback(photoFile, this@SpyglassToolsActivity)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including a posted
        // CameraRestartTask.
        handler.removeCallbacksAndMessages(null)
        cameraExecutor.shutdown()
    }

    // 定义回调函数
    private class ImageSavedCallback(
        private val photoFile: File,
        private val activity: SpyglassToolsActivity
    ) : ImageCapture.OnImageSavedCallback {
        /**
         * Compresses the saved photo, logs the size before and after, and dispatches the
         * compressed path according to the activity's viewFromType.
         */
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            val localPath = photoFile.absolutePath
            val sizeBefore = ImageUtils.getFileSize(localPath)
            val newPath = ImageUtils.compressQuality(activity, localPath)
            Log.i(
                "HttpManager",
                "压缩前$sizeBefore" + "压缩后" + ImageUtils.getFileSize(newPath)
            )
            // Type 9 bypasses the token check and opens PicStyleActivity with the compressed path,
            // then closes this screen.
            if (activity.viewFromType == 9) {
                PicStyleActivity.start(activity, newPath)
                activity.finish()
                return
            }
            // The token comes from the current LiveData value; if it has not been loaded yet, it
            // is null and the error toast below is shown instead of any request.
            val token = activity.viewModel?.tokenLiveData?.value?.access_token
            // TextUtils.isEmpty treats null as empty, so a null token or a null compressed path
            // both reach the else branch.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(newPath)) {
                // 调用接口
                when (activity.viewFromType) {
                    5 -> {
                        activity.viewModel?.detectImage(token, newPath)
                    }

                    6 -> {
                        activity.viewModel?.classifyImage(token, newPath, activity.viewFromType)
                    }

                    7 -> {
                        activity.viewModel?.identifyImage(token, newPath)
                    }

                    8 -> {
                        activity.viewModel?.processImage(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/image-process/v1/colourize"
                        )
                    }

                    10 -> {
                        activity.viewModel?.processImage(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/image-process/v1/selfie_anime"
                        )
                    }

                    11 -> {
                        activity.viewModel?.recognizeImage(token, newPath, activity.viewFromType)
                    }

                    12 -> {
                        activity.viewModel?.processImage(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/image-process/v1/dehaze"
                        )
                    }

                    13 -> {
                        activity.viewModel?.processImage(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/image-process/v1/contrast_enhance"
                        )
                    }

                    14 -> {
                        activity.viewModel?.processImage(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/image-process/v1/remove_moire"
                        )
                    }

                    18 -> // 身份证识别
                        activity.viewModel?.recognizeIdCard(
                            token,
                            newPath,
                            activity.viewFromType,
                            "rest/2.0/ocr/v1/idcard",
                            ""
                        )

                    19 -> // 银行卡识别
                        activity.viewModel?.recognizeBankCard(
                            token, newPath, activity.viewFromType,
                            "rest/2.0/ocr/v1/bankcard"
                        )

                    else -> activity.viewModel?.scanImage(token, newPath, activity.viewFromType)
                }
            } else {
                MessageUtils.showToast("识别异常，请稍后重试。")
            }
        }

        /**
         * A failed capture is only logged; the user sees no message and the empty file created in
         * takePhoto is left in place.
         */
        override fun onError(exception: ImageCaptureException) {
            Log.e("CameraMagnifygActivity", "Photo capture failed: " + exception.message, exception)
        }
    }

    /**
     * Back records a tracking event and finishes; returning true consumes the key so the default
     * back handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventTracker.getInstance().onEvent("saomiao_back")
            this@SpyglassToolsActivity.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Refreshes the photo button every time the screen returns, so it can show a photo saved while
     * away.
     */
    override fun onResume() {
        super.onResume()

        var picList = FileListUtils.getFilePaths(PathUtils.getExternalAppPicturesPath())
        // Uses the last path in the list from the app pictures directory as the thumbnail, e.g. a
        // list of three paths shows picList[2]; an empty list falls back to the camera_ic_photo
        // drawable.
        var glide = if (picList.isNotEmpty()) {
            Glide.with(this@SpyglassToolsActivity).load(
                picList[picList.size - 1]
            )
        } else {
            Glide.with(this@SpyglassToolsActivity)
                .load(Integer.valueOf(R.drawable.camera_ic_photo))
        }
        glide.apply(ThumbnailOptions.create()).into(photoButton!!)
    }
}
