/*
 * Robolectric tests, with native graphics, that drive the spyglass and magnifier camera screens,
 * the album and the scan menu through clicks, touches and key events. Before each test, a 64x48
 * bitmap filled with rgb(200, 40, 40) is stored in ProcessCameraProvider.frame, and later checks
 * compare pixels, widths and saved photos against it. Helpers grant the spyglass permissions,
 * write stored permission flags, build activities with extras, send real touch taps and advance
 * the main looper so posted and delayed work runs.
 */
package com.hchw.huancaihuajian

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import app.camera.ToggleState
import cn.hzw.doodledemo.ScanMenuActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.scanlibrary.img.PicStyleActivity
import common.PathUtils
import network.ImageProcessClient
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recognition.RecognitionServer
import scanmenu.ScanNavView
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun frame() {
        ProcessCameraProvider.frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
    }

    /**
     * Advances the main looper by ms, running tasks due by then; 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun grant() = shadowOf(app).grantPermissions(*SpyglassToolsActivity.requiredPermissions)
    /**
     * Writes true into the package-named preferences file, the one PreferencesHolder reads by
     * default, and commits at once so the next activity sees it.
     */
    private fun storedPermission(key: String) =
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()
    private fun spyglass(vararg extras: Pair<String, Any>) = spyglassController(*extras).get()
    private fun spyglassController(vararg extras: Pair<String, Any>): ActivityController<SpyglassToolsActivity> {
        val intent = Intent(app, SpyglassToolsActivity::class.java)
        // Only Int and Boolean extras are supported; any other value fails the Boolean cast.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Boolean) }
        // setup brings the activity through create, start and resume, and idle then runs what
        // those steps posted.
        return Robolectric.buildActivity(SpyglassToolsActivity::class.java, intent).setup().also { idle() }
    }
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Sends a down and an up 50 ms apart at (30, 40), so the view's touch handling sees a tap
        // at a point, unlike performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 30f, 40f, 0))
        idle()
    }
    /**
     * Saves the test frame as a JPEG into the app pictures folder, creating the folder first, so
     * the album has real files.
     */
    private fun photo(name: String) = File(PathUtils.getExternalAppPicturesPath(), name).apply {
        parentFile!!.mkdirs()
        outputStream().use { ProcessCameraProvider.frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun spyglassAsksPermissionThenPreviewsAndAnalysesFrames() {
        grant()
        val b = spyglass()
        // The first instance is refused at its dialog and must toast and finish; a second instance
        // is then confirmed and must start working.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel).performClick()
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast())
        assertTrue(b.isFinishing)
        val a = spyglass()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        idle()
        assertTrue(a.hasGetPermission)
        // The analysed buffer must hold the red frame: red near 200 and blue near 40, each within
        // 8.
        val px = a.bitmapBuffer!!.getPixel(5, 5)
        assertEquals(200f, Color.red(px).toFloat(), 8f)
        assertEquals(40f, Color.blue(px).toFloat(), 8f)
        assertNotNull(a.camera)
    }

    @Test
    fun storedRefusalClosesSpyglass() {
        // With only this refusal flag stored, create alone must toast and finish the activity.
        storedPermission("isGetCameraPremiss")
        val a = Robolectric.buildActivity(SpyglassToolsActivity::class.java).create().get()
        assertEquals("用户拒绝权限申请，请到设置里打开相关权限", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun spyglassControlsFocusZoomFlashSwitchCaptureAlbumAndBack() {
        // This test stores ISHASCAMERAPERMISS and answers no dialog before using the controls.
        storedPermission("ISHASCAMERAPERMISS")
        val c = spyglassController()
        val a = c.get()
        // A tap shows the focus indicator, which must be hidden again 1.1 s later.
        tap(a.viewFinder!!)
        assertEquals(View.VISIBLE, a.focusView!!.visibility)
        idle(1100)
        assertEquals(View.GONE, a.focusView!!.visibility)
        a.findViewById<SeekBar>(R.id.linear_zoom).progress = 50
        // Progress 50 must become linear zoom 0.5 on the camera control.
        assertEquals(0.5f, (a.camera as Camera2CameraControlImpl).linearZoom, 0.01f)
        val flash = a.findViewById<ImageButton>(R.id.flash_switch_button)
        // Three clicks must step the flash mode through 1, 0 and 2.
        assertEquals(listOf(1, 0, 2), (1..3).map { flash.performClick(); a.flashMode })
        a.findViewById<View>(R.id.camera_switch_button).performClick()
        idle()
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, a.cameraSelector)
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        idle()
        // With no recognition server in this test, capture must still leave exactly one picture
        // file beside the error toast.
        assertEquals("识别异常，请稍后重试。", ShadowToast.getTextOfLatestToast())
        assertEquals(1, File(PathUtils.getExternalAppPicturesPath()).list()!!.size)
        // After pause and resume, the album button must show the saved photo, which is 64 px wide.
        c.pause().resume()
        assertEquals(64, (a.findViewById<ImageButton>(R.id.photo_view_button).drawable).intrinsicWidth)
        a.findViewById<View>(R.id.photo_view_button).performClick()
        assertEquals(NewAlbumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Both the back key and the back button must finish the screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(a.isFinishing)
        val b = spyglass()
        b.findViewById<View>(R.id.back).performClick()
        assertTrue(b.isFinishing)
    }

    @Test
    fun spyglassSendsThePhotoWithItsToken() {
        storedPermission("ISHASCAMERAPERMISS")
        // The server is closed when use ends, and the test clears recognition.url afterwards.
        RecognitionServer().use {
            val a = spyglass("viewFromType" to 5)
            val client = ViewModelProvider(a).get(ImageProcessClient::class.java)
            // Capture happens only once the client holds a token, and the result must include
            // detectImage and the frame's 64x48 size.
            waitFor { client.tokenLiveData.value != null }
            a.findViewById<View>(R.id.camera_capture_button).performClick()
            waitFor { client.wordLiveData.value != null }
            assertTrue(client.wordLiveData.value!!.words_result.map { w -> w.words }.containsAll(listOf("detectImage", "64x48")))
        }
        System.clearProperty("recognition.url")
    }

    @Test
    fun spyglassScanModeCapturesAfterTwoSecondsAndOpensStyleTransfer() {
        storedPermission("ISHASCAMERAPERMISS")
        // viewFromType 9 with scan_status true starts a timed scan: a toast at once and nothing
        // started, then after 2 s PicStyleActivity opens with a non-empty photo and this screen
        // finishes.
        val a = spyglass("viewFromType" to 9, "scan_status" to true)
        assertEquals("请对准开始扫描中", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        idle(2000)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(PicStyleActivity::class.java.name, started.component!!.className)
        assertTrue(File(started.getStringExtra("path")!!).length() > 0)
        assertTrue(a.isFinishing)
    }

    @Test
    fun magnifierStyleTransferFromTheDrawingTab() {
        grant()
        val intent = Intent(app, NewCameraMagnifygActivity::class.java).putExtra("viewFromType", 9).putExtra("scan_status", true)
        val a = Robolectric.buildActivity(NewCameraMagnifygActivity::class.java, intent).setup().get()
        idle()
        assertTrue(a.permissionGranted)
        assertNotNull(a.bitmapBuffer)
        tap(a.previewView!!)
        assertEquals(View.VISIBLE, a.focusView!!.visibility)
        idle(2000)
        assertEquals(View.GONE, a.focusView!!.visibility)
        val started = shadowOf(a).nextStartedActivity
        assertTrue(a.isFinishing)
        // The opened style screen must show the frame-width image beside its back button and must
        // close on back.
        val style = Robolectric.buildActivity(PicStyleActivity::class.java, started).setup().get()
        assertEquals(ProcessCameraProvider.frame.width, (style.findViewById<View>(R.id.back).parent as android.view.ViewGroup)
            .getChildAt(0).let { (it as android.widget.ImageView).drawable.intrinsicWidth })
        style.findViewById<View>(R.id.back).performClick()
        assertTrue(style.isFinishing)
    }

    @Test
    fun magnifierControls() {
        grant()
        val a = Robolectric.buildActivity(NewCameraMagnifygActivity::class.java).setup().get()
        idle()
        val flash = a.findViewById<ImageButton>(R.id.flash_switch_button)
        // Each click records the mode and the icon resource, so the two must change together.
        val icons = (1..3).map { flash.performClick(); a.flashMode to shadowOf(flash.drawable).createdFromResId }
        assertEquals(listOf(1 to R.drawable.open_flash, 0 to R.drawable.auto_flash, 2 to R.drawable.stop_flash), icons)
        // The mode toggle must move to the second state and stop frame analysis.
        a.findViewById<View>(R.id.mode_toggle_button).performClick()
        assertEquals(ToggleState.SECOND, a.toggleState)
        assertFalse(a.isAnalyzing)
        a.findViewById<View>(R.id.camera_switch_button).performClick()
        idle()
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, a.cameraSelector)
        a.findViewById<View>(R.id.photo_view_button).performClick()
        assertEquals(NewAlbumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun albumDeletesBackToTheFirstPhotoThenCloses() {
        val first = photo("a.jpg")
        val second = photo("b.jpg")
        val a = Robolectric.buildActivity(NewAlbumActivity::class.java).setup().get()
        // The delete control is found by position: the second child of the content root's layout.
        val delete = a.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }.getChildAt(1)
        // The first delete removes b.jpg and shows a.jpg; the second removes that too, then toasts
        // and closes.
        delete.performClick()
        assertFalse(second.exists())
        assertEquals(listOf(first.path), a.photos)
        assertNotNull(a.imageView!!.drawable)
        delete.performClick()
        assertFalse(first.exists())
        assertEquals("没有照片了！", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun scanMenuPlaysTheScanLineThenOpensTheTool() {
        // Pauses Robolectric's choreographer so the animation's progress comes from the idle steps
        // below.
        ShadowChoreographer.setPaused(true)
        val a = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        val list = (a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        // Labels sit at even indexes, each followed by its ScanNavView at the next index.
        val names = (0 until list.childCount step 2).map { (list.getChildAt(it) as TextView).text.toString() }
        assertTrue(names.containsAll(listOf("SpyglassToolsActivity 0", "NewCameraMagnifygActivity 9", "CardScanActivity 0", "NewMtCameraMaginActivity 0")))
        list.getChildAt(0).performClick()
        // After 600 ms the line must have moved up more than 1 px with nothing started; 1.6 s
        // later the spyglass tool must be open.
        repeat(6) { idle(100) }
        assertTrue((list.getChildAt(1) as ScanNavView).offset < -1f)
        assertNull(shadowOf(a).nextStartedActivity)
        repeat(16) { idle(100) }
        assertEquals(SpyglassToolsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
