/*
 * Robolectric tests that drive the ToolsMainActivity host and the screens it launches: drawing on
 * a picked image, the saved-drawings list, the lesson player, the colouring entries and the
 * permission dialogs. The helpers build the host with a chosen set of permissions granted before
 * setup, click views, and then drain the main looper so that posted work has run. Each started
 * intent is popped off the activity's shadow. Results travel back by replaying the started intent
 * through receiveResult, which lets a test check how the host reacts to a child screen's result
 * code, usually through the latest toast. Tests that decode pixels use native graphics so that
 * bitmaps hold real pixel data.
 */
package com.hchw.huancaihuajian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import cn.hzw.doodle.DoodleActivity
import cn.hzw.doodledemo.ImageCategoryActivity
import cn.hzw.doodledemo.ToolsMainActivity
import cn.hzw.doodledemo.draw.DrawActivity
import cn.hzw.doodledemo.guide.DoodleGuideActivity
import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.example.coloring_book.activity.*
import cn.hzw.doodle.DoodleParams
import oa.ImageSelectorActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DoodleTest {
    /**
     * host(*all) grants all three permissions. host() grants none, which sends clicks on guarded
     * entries through the permission request flow.
     */
    private val all = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Declared as a getter, so each use fetches the main looper's shadow for the running test.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Permissions are granted on the application before setup(), because setup runs onCreate,
     * onStart and onResume, where the host may already check them.
     */
    private fun host(vararg granted: String): ToolsMainActivity {
        val controller = Robolectric.buildActivity(ToolsMainActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(*granted)
        return controller.setup().get()
    }

    /**
     * The looper is drained after the click so that dialogs, started activities and other work
     * posted from click handlers are in place before the test asserts.
     */
    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        looper.idle()
    }

    /**
     * Flattens the tree depth-first in pre-order: the view itself, then each child's subtree in
     * child order. Example: a group holding a leaf A and a group B with child C gives [group, A,
     * B, C].
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The first child of android.R.id.content is the root view the activity passed to
     * setContentView.
     */
    private fun content(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    /**
     * The !! fails the test on an implicit intent with no component, so the camera intent is
     * checked by its action instead.
     */
    private fun opened(i: Intent) = i.component!!.className
    /**
     * The DoodleParams come from the "key_doodle_params" extra, and the !! fails the test if that
     * extra is missing.
     */
    private fun params(i: Intent) = i.getParcelableExtra<DoodleParams>("key_doodle_params")!!

    /**
     * Writes a 40x30 PNG filled with white and returns its absolute path. Parent folders are
     * created first because the target subfolder may not exist yet. The 40-pixel width is what the
     * fullscreen test later reads back.
     */
    private fun picture(file: File) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    /**
     * Walks the pick flow. A click on yihua_two must start the image selector for result with code
     * 100. A result whose "select_result" list holds the path is fed back, and the doodle screen
     * must then be started for result with code 101 and carry that path. The doodle intent is
     * returned so the caller can build DoodleActivity from it and replay its result later.
     */
    private fun pickInDoodle(a: ToolsMainActivity, path: String): Intent {
        click(a, R.id.yihua_two)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(ImageSelectorActivity::class.java.name, opened(pick.intent))
        assertEquals(100, pick.requestCode)
        // receiveResult finds the pending request by its intent, so the very intent that was
        // started is passed back.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(path)))
        val doodle = shadowOf(a).nextStartedActivityForResult
        assertEquals(101, doodle.requestCode)
        assertEquals(path, params(doodle.intent).imagePath)
        return doodle.intent
    }

    @Test
    fun toolsMenuSetsUpTheImageLoader() {
        host()
        val c = Robolectric.buildActivity(ColoringBookActivity::class.java,
            Intent().putExtra("bigpic", "assets://SecretGarden/lesson1.png")).setup().get()
        assertEquals(96, ((content(c) as ImageView).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun myDrawingsListsTheSavedDrawings() {
        val a = host(*all)
        // The file goes into the DoodleActivity.FOLDER subfolder of the external files dir, which
        // is where the list is expected to look.
        val saved = picture(File(a.getExternalFilesDir(DoodleActivity.FOLDER), "1.png"))
        click(a, R.id.wode_huaben_iv)
        val list = Robolectric.buildActivity(WallpaperSavedListActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // Collects every adapter item in order and expects exactly the one saved path.
        assertEquals(listOf(saved), (content(list) as GridView).adapter.let { g -> (0 until g.count).map { g.getItem(it) } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedImageIsDoodledSavedAndReported() {
        val a = host(*all)
        val request = pickInDoodle(a, picture(File(a.cacheDir, "p.png")))
        // Robolectric does not launch started activities by itself, so the doodle screen is built
        // from the captured intent.
        val doodle = Robolectric.buildActivity(DoodleActivity::class.java, request).setup().get()
        // The board is the first child of the content root, and its size was set by layout during
        // setup.
        val board = (content(doodle) as ViewGroup).getChildAt(0)
        val y = board.height / 2f
        // Sends one horizontal stroke across the board's middle row, from x = 1 to width - 1. The
        // saved picture's centre pixel (20, 15 of 40x30) is then expected to be strongly red, with
        // red above 200 and green below 80.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to board.width - 1f, MotionEvent.ACTION_UP to board.width - 1f))
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        (content(doodle) as ViewGroup).getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(doodle).resultCode)
        val path = shadowOf(doodle).resultIntent.getStringExtra("key_image_path")!!
        val drawn = File(path).inputStream().use { BitmapFactory.decodeStream(it) }.getPixel(20, 15)
        assertTrue(Color.red(drawn) > 200 && Color.green(drawn) < 80)
        // Passing the doodle screen's own result back to the host is expected to produce a toast
        // that names the saved path.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(doodle).resultIntent)
        assertEquals("图片保存到: $path", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreadableImageReportsError() {
        val a = host(*all)
        // This path is never written, so the doodle screen has no image to load.
        val request = pickInDoodle(a, File(a.cacheDir, "none.png").absolutePath)
        val doodle = Robolectric.buildActivity(DoodleActivity::class.java, request).setup().get()
        // The test expects the screen to finish with result code -111 right after setup, and the
        // host to toast "error" when that code is replayed.
        assertEquals(-111, shadowOf(doodle).resultCode)
        shadowOf(a).receiveResult(request, -111, shadowOf(doodle).resultIntent)
        assertEquals("error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun kaiqiQuickFillAndCameraOpenTheirScreens() {
        // A fresh host is built for each of the three entries, so that the queue of started
        // activities holds only the intent from that entry's click.
        var a = host(*all)
        click(a, R.id.kaiqi_ll)
        val blank = shadowOf(a).nextStartedActivityForResult
        assertEquals(DoodleActivity::class.java.name, opened(blank.intent))
        // The kaiqi_ll entry opens a blank doodle, so imagePath is null.
        assertNull(params(blank.intent).imagePath)
        a = host(*all)
        click(a, R.id.kuaisu_tianse_iv)
        assertEquals(GridViewActivity::class.java.name, opened(shadowOf(a).nextStartedActivity))
        a = host(*all)
        click(a, R.id.yihua_one)
        val capture = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera's result carries a bitmap under "data". The host is expected to write it to a
        // file and pass that file's path on to the doodle screen.
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertTrue(File(params(shadowOf(a).nextStartedActivityForResult.intent).imagePath!!).isFile)
    }

    @Test
    fun deniedPermissionShowsRationaleThenSettingsThenToasts() {
        // No permissions are granted, so the click shows a rationale dialog before anything opens.
        val a = host()
        click(a, R.id.kaiqi_ll)
        val rationale = ShadowAlertDialog.getLatestAlertDialog()
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        // Robolectric does not answer runtime permission requests, so the result is delivered by
        // hand to the fragment tagged "InvisibleFragment". Empty arrays grant nothing, which leads
        // on to the settings dialog.
        a.fragmentManager.findFragmentByTag("InvisibleFragment").onRequestPermissionsResult(1, arrayOf(), intArrayOf())
        looper.idle()
        val settings = ShadowAlertDialog.getLatestAlertDialog()
        // The settings prompt must be a new dialog, not the rationale dialog shown again.
        assertNotSame(rationale, settings)
        assertEquals("您需要在\"设置\"中手动授予必要的权限", shadowOf(settings).message)
        // Declining the settings prompt is expected to end in a toast that lists the denied
        // permissions.
        settings.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        looper.idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝"))
    }

    @Test
    fun freeDrawingOpensTheGuide() {
        val a = host()
        click(a, R.id.ziyouhua_iv)
        val guide = shadowOf(a).nextStartedActivity
        assertEquals(DoodleGuideActivity::class.java.name, opened(guide))
        // The guide must build and run through setup with this intent. There is no assertion
        // beyond not throwing.
        Robolectric.buildActivity(DoodleGuideActivity::class.java, guide).setup()
    }

    @Test
    fun lessonStartsTheDrawingPlayer() {
        // The controller is kept so that the activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(ImageCategoryActivity::class.java).setup()
        val a = controller.get()
        looper.idle()
        // single() fails unless the window holds exactly one GridView.
        val grid = views(a.window.decorView).filterIsInstance<GridView>().single()
        // Clicking item 0 is expected to open DrawActivity with lesson1's video URI, three steps
        // with their stop times in milliseconds, and its thumbnail name.
        grid.performItemClick(null, 0, 0)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(DrawActivity::class.java.name, opened(i))
        assertEquals("asset:///lessons/lesson1.mp4", i.getStringExtra("DRAWURI"))
        assertEquals(3, i.getIntExtra("DRAWSTEPS", 0))
        assertArrayEquals(intArrayOf(1000, 2000, 3000), i.getIntArrayExtra("DRAWTIMES"))
        assertEquals("lesson1.png", i.getStringExtra("THUMB"))
        // After recreate the window must still hold exactly one GridView, so restoring state must
        // not add a second grid.
        val restored = controller.recreate().get()
        looper.idle()
        assertEquals(1, views(restored.window.decorView).filterIsInstance<GridView>().size)
    }

    @Test
    fun lessonPlaysStepByStepThenOpensColouring() {
        // A two-step lesson whose steps stop at 300 ms and 600 ms.
        val d = Robolectric.buildActivity(DrawActivity::class.java, Intent().putExtra("DRAWURI", "asset:///lessons/lesson1.mp4")
            .putExtra("DRAWSTEPS", 2).putExtra("DRAWTIMES", intArrayOf(300, 600)).putExtra("THUMB", "lesson1.png")).setup().get()
        val previous = d.findViewById<View>(R.id.btnBack)
        // The looper runs on a 100 ms beat, as a device's frames come; the user's tap lands between two beats.
        fun waitFor(ms: Long) = repeat((ms / 100).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100 - SystemClock.uptimeMillis() % 100))
            looper.idle()
        }
        fun tapPlay() {
            // Adds 50 ms before the tap, so the tap lands midway between two beats.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
            d.play.performClick()
        }
        tapPlay()
        assertTrue(d.player.isPlaying)
        // After the wait the player is expected to have paused at the first step's end, 300 ms.
        waitFor(1000)
        assertFalse(d.player.isPlaying)
        assertEquals(300L, d.player.currentPosition)
        // Going back from step 1 is expected to return to step 0 and disable the previous button.
        previous.performClick()
        assertEquals(0, d.step)
        assertFalse(previous.isEnabled)
        // Playing from step 0 twice is expected to stop first at 300 ms and then at 600 ms.
        for (end in longArrayOf(300, 600)) {
            tapPlay()
            waitFor(1000)
            assertEquals(end, d.player.currentPosition)
        }
        // Once the last step has played, the play button offers colouring. The next tap opens the
        // colouring screen with the lesson's picture and the LEARN flag.
        assertEquals("Start Coloring", d.play.text)
        d.play.performClick()
        val colouring = shadowOf(d).nextStartedActivity
        assertEquals(ColoringBookActivity::class.java.name, opened(colouring))
        assertEquals("assets://SecretGarden/lesson1.png", colouring.getStringExtra("bigpic"))
        assertTrue(colouring.getBooleanExtra("LEARN", false))
        // The lesson screen is expected to finish within four seconds of opening the colouring
        // screen.
        waitFor(4000)
        assertTrue(d.isFinishing)
        // Copies d's intent, so DRAWURI and THUMB carry over, and replaces only the step count and
        // the stop times.
        fun lesson(vararg times: Int) = Robolectric.buildActivity(DrawActivity::class.java, Intent(d.intent)
            .putExtra("DRAWSTEPS", times.size).putExtra("DRAWTIMES", times)).setup()
        // A step that ends between two polls pauses at the first poll past its end.
        val between = lesson(250).get()
        ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        between.play.performClick()
        waitFor(1000)
        assertFalse(between.player.isPlaying)
        // Leaving the screen while it plays releases the player.
        val left = lesson(300)
        left.get().play.performClick()
        // Drives the lifecycle through pause, stop and destroy while the lesson plays, and then
        // expects the player to be stopped.
        left.pause().stop().destroy()
        assertFalse(left.get().player.isPlaying)
    }

    @Test
    fun homeColouringEntriesOpenTheirScreens() {
        val a = host(*all)
        // The HomeFragment tab is found by its text label and clicked.
        views(content(a)).single { it is TextView && it.text == "HomeFragment" }.performClick()
        looper.idle()
        // The tree of the one visible fragment is captured once, and the later lookups reuse this
        // list.
        val home = views(a.supportFragmentManager.fragments.single { it.isVisible }.view!!)
        // Clicks the first view in pre-order that has a click listener.
        home.first { it.hasOnClickListeners() }.performClick()
        looper.idle()
        assertEquals(GridViewActivity::class.java.name, opened(shadowOf(a).nextStartedActivity))
        home.single { it is TextView && it.hasOnClickListeners() }.performClick()
        assertEquals(ActivityImageCategory::class.java.name, opened(shadowOf(a).nextStartedActivity))
        // Climbs from the label "1" to its nearest ancestor with a click listener, because the row
        // takes the click and the label does not.
        var item = home.single { it is TextView && it.text == "1" }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val offline = shadowOf(a).nextStartedActivity
        assertEquals(OffLineTypeActivity::class.java.name, opened(offline))
        // The offline screen is expected to start with an empty title.
        assertEquals("", Robolectric.buildActivity(OffLineTypeActivity::class.java, offline).setup().get().title)
    }

    @Test
    fun fullscreenCreationFromTheListOpensCreations() {
        // No permissions are granted here; the test only writes a file and opens screens.
        val a = host()
        picture(File(a.getExternalFilesDir(DoodleActivity.FOLDER), "1.png"))
        val list = a.findViewById<ListView>(R.id.main_list)
        // The list entries print as screen names, and exactly one of them must match.
        val entry = (0 until list.count).single { list.adapter.getItem(it).toString() == "ActivityFullscreenCreation" }
        list.performItemClick(null, entry, 0)
        val full = Robolectric.buildActivity(ActivityFullscreenCreation::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // 40 is the width picture() writes, so the fullscreen screen shows the saved file.
        assertEquals(40, (full.image.drawable as BitmapDrawable).bitmap.width)
        (content(full) as ViewGroup).getChildAt(1).performClick()
        assertEquals(CreationActivity::class.java.name, opened(shadowOf(full).nextStartedActivity))
        assertTrue(full.isFinishing)
    }
}
