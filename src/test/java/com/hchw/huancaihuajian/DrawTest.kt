/*
 * Robolectric tests of the category home screen shown inside ToolsMainActivity, and of the drawing
 * boards it opens. tap finds a TextView by its exact text in the single CategoryFragment, climbs
 * to the nearest ancestor with a click listener and clicks it. started then pops the next started
 * intent off the host's shadow. stroke feeds a down, move, up sequence to a palette view, and each
 * stroke is expected to add one entry to drawingList. The undo, redo, eraser, pen and colour
 * picker are checked through that list.
 */
package com.hchw.huancaihuajian

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.category.CategoryFragment
import cn.hzw.doodle.DoodleActivity
import cn.hzw.doodledemo.ImageCategoryActivity
import cn.hzw.doodledemo.ToolsMainActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.draw.Drawing3Activity
import com.flask.colorpicker.ColorPickerView
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.sybelix.preferences.GlobalPreferenceManager
import cn.hzw.doodle.DoodleParams
import oa.ImageSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawTest {
    /**
     * Storage permissions only. The photo test adds CAMERA itself.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun host(vararg granted: String): ToolsMainActivity {
        val controller = Robolectric.buildActivity(ToolsMainActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(*granted)
        return controller.setup().get()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * single() fails unless exactly one CategoryFragment is attached.
     */
    private fun fragment(a: Activity) =
        (a as ToolsMainActivity).supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()

    private fun tap(a: Activity, title: String) {
        // Labels are matched by exact text, so a duplicate label makes single() fail.
        var v: View = views(fragment(a).view!!).single { it is TextView && it.text == title }
        // The row is clicked rather than its label, because only the container has a click
        // listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun stroke(p: View) {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            // The coordinates come from the action constants: DOWN (0) is at (10, 10), MOVE (2) at
            // (50, 30), and UP (1) at (30, 20).
            p.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f + action * 20, 10f + action * 10, 0))
    }

    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun showsBannerToolsAndCategories() {
        val all = views(fragment(host()).view!!)
        val texts = all.filterIsInstance<TextView>().map { it.text.toString() }
        // containsAll checks that the banner title, the tool labels and the category labels are
        // present, in any order.
        assertTrue(texts.containsAll(listOf("幻彩画笺", "创意画板", "图像风格转换", "学画画", "照片绘画", "跟图绘画", "形状绘画", "卡通", "鲜花", "交通")))
        // The banner is found by its content description.
        assertTrue(all.any { it is ImageView && it.contentDescription == "banner" })
    }

    @Test
    fun drawingBoardDrawsUndoesAndRedoes() {
        val a = host()
        tap(a, "创意画板")
        val board = Robolectric.buildActivity(DrawActivity::class.java, started(a)).setup().get()
        val p = board.paletteView
        stroke(p)
        // One stroke makes one drawing. Undo moves it to removedList, and redo brings it back and
        // leaves undo possible.
        assertEquals(1, p.drawingList.size)
        board.findViewById<View>(R.id.draw_undo).performClick()
        assertEquals(0, p.drawingList.size)
        assertEquals(1, p.removedList.size)
        board.findViewById<View>(R.id.draw_redo).performClick()
        assertEquals(1, p.drawingList.size)
        assertTrue(p.canUndo)
        board.findViewById<View>(R.id.draw_back).performClick()
        assertTrue(board.isFinishing)
    }

    @Test
    fun drawingBoardErasesAndTakesPickedPenColour() {
        // Built without an intent, because the board needs no extras.
        val board = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        val p = board.paletteView
        board.eraserCard.performClick()
        stroke(p)
        // The eraser draws with white.
        assertEquals(Color.WHITE, p.drawingList.last().paint.color)
        board.penCard.performClick()
        stroke(p)
        // Picking the pen again returns to black.
        assertEquals(Color.BLACK, p.drawingList.last().paint.color)
        board.findViewById<View>(R.id.draw_color).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        (views(dialog.window!!.decorView).single { it is ColorPickerView } as ColorPickerView).setInitialColors(arrayOf(Color.GREEN), 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the looper so that the dialog's posted click handling runs before the next
        // stroke.
        shadowOf(Looper.getMainLooper()).idle()
        stroke(p)
        assertEquals(Color.GREEN, p.drawingList.last().paint.color)
    }

    @Test
    fun styleTransferOpensCameraWithType9() {
        val a = host()
        // The private static prefs field is cleared so that the test can show the tap initialises
        // the preference manager.
        GlobalPreferenceManager::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(GlobalPreferenceManager, null)
        tap(a, "图像风格转换")
        val intent = started(a)
        assertEquals(NewCameraMagnifygActivity::class.java.name, intent.component!!.className)
        // The camera screen is expected to get viewFromType 9 and scan_status true.
        assertEquals(9, intent.getIntExtra("viewFromType", 0))
        assertTrue(intent.getBooleanExtra("scan_status", false))
        assertTrue(GlobalPreferenceManager.isInitialized())
    }

    @Test
    fun learnToDrawOpensLessonsOnGrant() {
        val a = host(*storage)
        tap(a, "学画画")
        // With storage granted, the tap is expected to start an animation on the fragment's view
        // and to open the lesson categories.
        assertNotNull(fragment(a).view!!.animation)
        assertEquals(ImageCategoryActivity::class.java.name, started(a).component!!.className)
    }

    @Test
    fun learnToDrawDeniedToasts() {
        val a = host()
        tap(a, "学画画")
        shadowOf(Looper.getMainLooper()).idle()
        // Declining in the rationale dialog must end in a toast and open no screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝"))
        assertEquals(null, started(a))
    }

    @Test
    fun photoDrawingPicksImageAndOpensDoodle() {
        val a = host(*storage, Manifest.permission.CAMERA)
        tap(a, "照片绘画")
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(ImageSelectorActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(100, pick.requestCode)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf("/sdcard/a.png")))
        val doodle = started(a)
        assertEquals(DoodleActivity::class.java.name, doodle.component!!.className)
        assertEquals("/sdcard/a.png", (doodle.extras!!.get("key_doodle_params") as DoodleParams).imagePath)
    }

    @Test
    fun tracingAndShapeBoardsAreTitledByTheExtra() {
        val a = host()
        tap(a, "跟图绘画")
        // The tracing entry passes its board title in the extra named "标题".
        assertEquals("跟踪", started(a).getStringExtra("标题"))
        tap(a, "形状绘画")
        val board = Robolectric.buildActivity(Drawing3Activity::class.java, started(a)).setup().get()
        // The shape board takes its title from that same extra.
        assertEquals("图形", board.title)
        stroke(board.paletteView)
        assertEquals(1, board.paletteView.drawingList.size)
    }

    @Test
    fun categoryCellOpensItsItems() {
        val a = host()
        tap(a, "卡通")
        val intent = started(a)
        assertEquals(CategoryItemsActivity::class.java.name, intent.component!!.className)
        // Each category passes its own code (2 here, 5 for the other one) and sets
        // FLAG_ACTIVITY_NEW_TASK. The items screen is expected to show the code as its title.
        assertEquals(2, intent.getIntExtra("code", -1))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("2", Robolectric.buildActivity(CategoryItemsActivity::class.java, intent).setup().get().title)
        tap(a, "交通")
        assertEquals(5, started(a).getIntExtra("code", -1))
    }
}
