/*
 * Drives the storage picker under Robolectric. Each test writes small JPEG files under external
 * storage, reopens SDSourcesActivity so its PickerFragment scans again, and checks the listed
 * items, the counter, the selection buttons, deletion and the detail screens. sources() must be
 * called after files are created and before picker is read. It destroys the earlier controller,
 * builds a fresh activity, looks up the fragment and runs the main looper until the fragment's
 * loading dialog closes. Every controller it opens is kept in opened and torn down after the test.
 * The last two tests open the detail activities directly, with a "path" extra.
 */
package com.hchw.huancaihuajian

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.picker.PickerFragment
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity
import com.ralrobex.scanlibrary.img.ImageSourceActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.ralrobex.scanlibrary.img.SDSourcesActivity
import com.ralrobex.scanlibrary.img.VideoDetailsActivity
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * NATIVE graphics make Bitmap.compress write real JPEG bytes and give decoded drawables their true
 * size, which the 40 pixel width checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerTest {
    /**
     * A getter, so each use asks Environment again instead of keeping a File from construction
     * time.
     */
    private val root get() = Environment.getExternalStorageDirectory()
    /**
     * Set only by sources(). Reading it before the first sources() call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picker: PickerFragment

    /**
     * sources() empties this list before opening a new activity, so at most one picker activity is
     * alive at a time.
     */
    private val opened = ArrayList<ActivityController<SDSourcesActivity>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Every file gets the same 40x30 JPEG bytes whatever its extension. So c.txt and f.mp4 differ
     * from a.jpg only by name, and the first test's expected list shows which names the picker
     * keeps.
     */
    private fun file(path: String) = File(root, path).apply {
        // The path is always resolved under root, so the parent is never null. For "g/h/i.3gp",
        // mkdirs creates both g and g/h.
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Advances the paused main looper's clock by ms and runs the tasks that fall due. With the
     * default 0, only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun sources(): SDSourcesActivity {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        val a = Robolectric.buildActivity(SDSourcesActivity::class.java).setup().also { opened.add(it) }.get()
        // The cast throws ClassCastException if picker_container holds any other fragment.
        picker = a.supportFragmentManager.findFragmentById(R.id.picker_container) as PickerFragment
        val end = System.currentTimeMillis() + 5000
        // Polls for at most 5 s of real time. The sleep lets the scanning thread work, and
        // idle(10) runs what it posts back. loadingDialog!! expects the dialog to exist after
        // setup. If the dialog still shows at the deadline, the loop just ends and the later
        // assertions fail.
        while (picker.loadingDialog!!.isShowing && System.currentTimeMillis() < end) { Thread.sleep(10); idle(10) }
        return a
    }

    private fun view(a: Activity, id: Int) = a.findViewById<View>(id)
    /**
     * Uses laid-out rows, so it works only while every item fits on screen; past childCount,
     * getChildAt returns null and the cast throws. The tests click child 0 to open an item and
     * child 1 as its CheckBox.
     */
    private fun cell(a: Activity, i: Int) = a.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(i) as FrameLayout
    /**
     * The caller's activity only serves as the Context for the Intent.
     */
    private fun <T : Activity> open(a: Activity, c: Class<T>, path: String): T =
        Robolectric.buildActivity(c, Intent(a, c).putExtra("path", path)).setup().get()

    @Test
    fun pickerScansTheStorageAnewAtEachOpeningAndListsPicturesAndVideos() {
        // No files exist yet, so the empty view shows and nothing is listed.
        val empty = sources()
        assertEquals(View.VISIBLE, view(empty, R.id.emptyView).visibility)
        assertTrue(picker.allItems.isEmpty())
        // Of six files, c.txt is left out by its extension and .hidden/j.jpg by its dot folder,
        // leaving four rows: a.jpg, b.png, e.jpg and f.mp4.
        listOf("a.jpg", "b.png", "c.txt", "d/e.jpg", "d/f.mp4", ".hidden/j.jpg").forEach { file(it) }
        assertEquals(4, sources().findViewById<RecyclerView>(R.id.recyclerView).childCount)
        // Added after the previous scan, two folders deep; the next sources() must find it,
        // showing the list is rebuilt and the scan goes into nested folders.
        file("g/h/i.3gp")
        val a = sources()
        // Names are sorted before comparing because the order of allItems is not fixed here.
        assertEquals(listOf("a.jpg", "b.png", "e.jpg", "f.mp4", "i.3gp"), picker.allItems.map { File(it.path).name }.sorted())
        assertEquals(View.GONE, view(a, R.id.emptyView).visibility)
        // With nothing selected, the counter holds only the total and a closing parenthesis.
        assertEquals("5)", (view(a, R.id.countText) as android.widget.TextView).text)
        assertEquals(5, a.findViewById<RecyclerView>(R.id.recyclerView).childCount)
        // Looks up the row index of f.mp4, since its position in allItems is not known in advance.
        val video = (0 until 5).first { picker.allItems[it].path.endsWith("f.mp4") }
        cell(a, video).getChildAt(0).performClick()
        // nextStartedActivity returns the intent the shadow recorded for the click.
        val started = shadowOf(a).nextStartedActivity
        assertEquals(VideoDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(File(root, "d/f.mp4").path, started.getStringExtra("path"))
    }

    @Test
    fun selectionSelectAllNoneConfirmAndDelete() {
        listOf("a.jpg", "b.jpg", "c.jpg").forEach { file(it) }
        val a = sources()
        val count = view(a, R.id.countText) as android.widget.TextView
        // Confirming with nothing selected is refused with a toast.
        view(a, R.id.confirm).performClick()
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast())
        (cell(a, 0).getChildAt(1) as CheckBox).performClick()
        // After a selection, the counter shows selected and total as (selected/total).
        assertEquals("(1/3)", count.text)
        view(a, R.id.selectAll).performClick()
        assertEquals("(3/3)", count.text)
        view(a, R.id.selectNone).performClick()
        assertEquals("(0/3)", count.text)
        // Clears earlier toasts, so the assertion after delete can pass only from a toast that
        // delete itself raises.
        ShadowToast.reset()
        view(a, R.id.delete).performClick()
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast())
        // Kept before deleting, because allItems shrinks afterwards.
        val chosen = picker.allItems[1]
        (cell(a, 1).getChildAt(1) as CheckBox).performClick()
        view(a, R.id.delete).performClick()
        // The positive button of the confirmation dialog starts the deletion. The loop waits up to
        // 5 s for the list to drop below 3.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val end = System.currentTimeMillis() + 5000
        while (picker.allItems.size == 3 && System.currentTimeMillis() < end) { Thread.sleep(10); idle(10) }
        assertFalse(File(chosen.path).exists())
        assertEquals(2, picker.allItems.size)
        // Lets the posted adapter update lay out the remaining two rows before they are counted.
        idle()
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recyclerView).childCount)
        assertTrue(picker.selectedItems!!.isEmpty())
    }

    @Test
    fun videoDetailsPlaysAndItsProgressMoves() {
        val path = file("v.mp4").path
        // Registers 10000 ms of duration and no preparation delay for this path. Without it, the
        // shadow player has no media info for this file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10000, 0))
        // A bare Activity is set up only to serve as the Context for the launch intent.
        val a = open(Robolectric.setupActivity(Activity::class.java), VideoDetailsActivity::class.java, path)
        idle()
        assertTrue(a.isPrepared)
        // The seek bar's max equals the duration in milliseconds.
        assertEquals(10000, a.seekBar.max)
        // Two seconds of looper time pass. The check asks for at least 1500, which leaves room for
        // the interval between progress updates.
        idle(2000)
        assertTrue(a.player.isPlaying)
        assertTrue(a.seekBar.progress >= 1500)
    }

    @Test
    fun pictureScreensShowThePictureEditModeAndClose() {
        val path = file("p.jpg").path
        val host = Robolectric.setupActivity(Activity::class.java)
        val d = open(host, ImgDetailsActivity::class.java, path)
        // In this layout, child 0 closes the screen, 1 switches edit mode on, 2 shows the picture
        // and 3 is the panel that switches it off.
        val box = d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // A width of 40 matches the bitmap that file() wrote, so the picture was decoded from
        // disk.
        assertEquals(40, (box.getChildAt(2) as ImageView).drawable.intrinsicWidth)
        box.getChildAt(1).performClick()
        assertTrue(d.editing)
        assertEquals(View.VISIBLE, box.getChildAt(3).visibility)
        box.getChildAt(3).performClick()
        assertFalse(d.editing)
        box.getChildAt(0).performClick()
        assertTrue(d.isFinishing)
        // These two screens share a simpler layout: the picture at child 0 and the closing view at
        // child 1.
        for (c in listOf(ImageSourceActivity::class.java, BodyScanDetailsActivity::class.java)) {
            val s: Activity = open(host, c, path)
            val frame = s.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertEquals(40, (frame.getChildAt(0) as ImageView).drawable.intrinsicWidth)
            frame.getChildAt(1).performClick()
            assertTrue(s.isFinishing)
        }
    }
}
