/*
 * Exercises the camera recognition screens against a RecognitionServer that the tests start
 * in-process. Before each test, ProcessCameraProvider.frame is set to a 64x48 blue bitmap, and the
 * permissions the spyglass activity lists are granted. After each test, the server is closed and
 * the "recognition.url" property is cleared. Each test opens a screen, waits until the token reply
 * arrives (tokenBean set), presses capture, then waits for the dialog or text showing the reply.
 * Since every capture yields the 64x48 frame, the tests find that size in the replies: as "64x48"
 * in text, or as a returned picture 64 pixels wide.
 */
package com.hchw.huancaihuajian

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ralrobex.scanlibrary.camera.CardScanActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import dialogs.ImageResultDialog
import dialogs.WordResultDialog
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recognition.RecognitionServer
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognitionTest {
    /**
     * Nullable because the token-failure test never starts a server, so stop() closes it with ?.
     */
    private var server: RecognitionServer? = null

    @Before
    fun camera() {
        ProcessCameraProvider.frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The array is spread into the vararg grant call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*SpyglassToolsActivity.requiredPermissions)
    }

    @After
    fun stop() {
        server?.close()
        // Cleared so that a later test does not inherit a URL pointing at a dead port.
        System.clearProperty("recognition.url")
    }

    /**
     * viewFromType chooses what the magnifier does with the photo, and so which kind of result it
     * shows.
     */
    private fun magnifier(type: Int) = Robolectric.buildActivity(NewCameraMagnifygActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NewCameraMagnifygActivity::class.java).putExtra("viewFromType", type)).setup().get()

    /**
     * The result dialog's content root keeps its ImageView at child 1.
     */
    private fun resultImage(d: Dialog) = ((d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ImageView).drawable

    @Test
    fun magnifierSendsThePhotoForEachTypeAndShowsTheReply() {
        server = RecognitionServer()
        // Types whose reply is text containing the mapped word. Type 6 answers in an AlertDialog
        // message, and the others in the loop (8, 10, 12, 13, 14, 20) show a returned image.
        val words = mapOf(5 to "detectImage", 7 to "identifyImage", 11 to "recognizeImage", 18 to "idcard", 19 to "bankcard", 0 to "scanImage")
        for (type in listOf(5, 6, 7, 8, 10, 11, 12, 13, 14, 18, 19, 20, 0)) {
            val a = magnifier(type)
            waitFor { a.tokenBean != null }
            // Remembers the newest dialog so the wait can tell a new one from it. The loading
            // dialog is excluded too, since it also becomes the newest dialog while the request
            // runs.
            val before = ShadowDialog.getLatestDialog()
            a.findViewById<View>(R.id.camera_capture_button).performClick()
            waitFor { ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != a.loadingDialog }
            val d = ShadowDialog.getLatestDialog()
            assertFalse(a.loadingDialog!!.isShowing)
            when (type) {
                in words -> assertTrue((d as WordResultDialog).wordsView!!.text.toString(), d.wordsView!!.text.contains(words[type]!!) && d.wordsView!!.text.contains("64x48"))
                6 -> assertTrue(shadowOf(d as AlertDialog).message.contains("64x48"))
                else -> assertEquals(64, resultImage(d as ImageResultDialog).intrinsicWidth)
            }
        }
    }

    @Test
    fun withoutTokenTheMagnifierShowsTheCodesMessage() {
        // Port 0 makes the system pick a free loopback port. The socket is closed at once, so
        // nothing listens there and the token request fails.
        System.setProperty("recognition.url", "http://127.0.0.1:" + ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort } + "/")
        val a = magnifier(12)
        // The failed token request is reported by a toast.
        waitFor { ShadowToast.getLatestToast() != null }
        assertNull(a.tokenBean)
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a token, capture raises a toast with empty text, opens no image dialog and
        // leaves the loading dialog hidden.
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is ImageResultDialog)
        assertFalse(a.loadingDialog!!.isShowing)
    }

    @Test
    fun cardScanAsksPermissionTakesThePictureAndShowsTheCard() {
        server = RecognitionServer()
        val a = Robolectric.buildActivity(CardScanActivity::class.java).setup().get()
        waitFor { a.tokenBean != null }
        a.findViewById<View>(R.id.photo_view_button).performClick()
        // Asking for the result before any photo is taken is refused with a toast.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        // The first capture shows a dialog whose confirm button grants the permission; only the
        // second capture takes the photo.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.permissionGranted)
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(a.imagePath)
        a.findViewById<View>(R.id.photo_view_button).performClick()
        // tvResult fills once the server's reply is posted back; the text names the card type that
        // was recognised.
        waitFor { a.binding!!.tvResult.text.isNotEmpty() }
        assertTrue(a.binding!!.tvResult.text.contains("exitentrypermit_type=hk_mc_passport_front"))
    }

    @Test
    fun landscapeCameraFocusesSendsThePhotoAndShowsTheReturnedImage() {
        server = RecognitionServer()
        val a = Robolectric.buildActivity(NewMtCameraMaginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        // Down and then up at (20, 20) 50 ms apart count as a tap. The tap shows the focus marker,
        // which is gone after 1100 ms of looper time.
        a.previewView!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        a.previewView!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        assertEquals(View.VISIBLE, a.focusView!!.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, a.focusView!!.visibility)
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        waitFor { ShadowDialog.getLatestDialog() is ImageResultDialog }
        assertEquals(64, resultImage(ShadowDialog.getLatestDialog()).intrinsicWidth)
        // Closing the server makes the next capture fail. The loading dialog is then expected to
        // close, and a non-empty toast to report the error.
        server!!.close()
        a.findViewById<View>(R.id.camera_capture_button).performClick()
        waitFor { !a.loadingDialog!!.isShowing && ShadowToast.getLatestToast() != null }
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrEmpty())
    }
}
