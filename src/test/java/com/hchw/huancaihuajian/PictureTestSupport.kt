package com.hchw.huancaihuajian

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration

/** The media scanner answers at once, on the calling thread, and keeps the scanned paths. */
@Implements(MediaScannerConnection::class)
class ScanNow {
    companion object {
        val scanned = ArrayList<String>()

        @JvmStatic
        @Implementation
        fun scanFile(c: Context, paths: Array<String>?, types: Array<String>?, cb: MediaScannerConnection.OnScanCompletedListener?) {
            paths?.forEach { scanned.add(it); cb?.onScanCompleted(it, Uri.fromFile(File(it))) }
        }
    }
}

/** The picture tools' tests: real pixels, the instant media scanner, storage granted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanNow::class])
abstract class PictureToolTest {
    @Before
    fun grant() {
        ScanNow.scanned.clear()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

/** A 120 x 90 PNG file: its left half is [left], its right half [right], unless [colour] says otherwise. */
fun pictureFile(name: String, left: Int = 0, right: Int = 0, colour: (Int, Int) -> Int = { x, _ -> if (x < 60) left else right }): File {
    val b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
    for (x in 0 until 120) for (y in 0 until 90) b.setPixel(x, y, colour(x, y))
    val f = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
    f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return f
}

/** Answers the activity's last picker request with [file]; returns the request code it was started with. */
fun pick(activity: Activity, file: File): Int {
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return request.requestCode
}

/** Runs the main looper until [done] holds (background threads post to it). */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun shown(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

/** The last scanned file decodes as a picture. */
fun lastSaved(): Bitmap {
    val bitmap = BitmapFactory.decodeFile(ScanNow.scanned.last())
    assertNotNull(bitmap)
    return bitmap
}

fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Every text on the activity's window (the ToastBuilder notices are laid over it). */
fun texts(activity: Activity): String = views(activity.window.decorView).filterIsInstance<TextView>().joinToString("|") { it.text }

/** Runs the main looper in 10 ms steps, for at most 5 s of real time, until [what] holds (a server's replies post to it). */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!what()) {
        assertTrue(System.currentTimeMillis() < end)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
