/*
 * Robolectric tests for the LED marquee editor fragment, hosted in a plain FragmentActivity, and
 * for the activities it opens (image, font and text-history pickers, and the play screen). The
 * editor restores its choices from PrefsUtil keys and its text history from the DaoManage database
 * session, and each test checks both the stored values and the views. Picker flows take the intent
 * the host started for a result, launch the picker with it, then pass the picker's result back
 * through answer. The per-test setup clears DaoManage's cached session so history rows from one
 * test never reach the next.
 */
package com.hchw.huancaihuajian

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.led.MarqueeMainFragment
import bean.ShapeBean
import com.base.toolslibrary.activity.led.FontSelectActivity
import com.base.toolslibrary.activity.led.ImgSelectActivity
import com.base.toolslibrary.activity.led.PlayActivity
import com.base.toolslibrary.activity.led.TextSelectActivity
import com.base.toolslibrary.activity.led.db.DaoManage
import config.ResourceConfig
import entity.TextEntity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import popup.PopupDialog
import service.PlayService
import util.PrefsUtil
import util.TextHistoryUtil
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LedTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: FragmentActivity
    private lateinit var f: MarqueeMainFragment

    /**
     * The reflection sets the singleton's daoMaster and daoSession fields to null. The next
     * getInstance call then builds a session for this test's app instead of reusing one from an
     * earlier test.
     */
    @Before
    fun freshDatabase() {
        for (name in listOf("daoMaster", "daoSession")) {
            DaoManage::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DaoManage.getInstance(), null)
        }
    }

    /**
     * The default of 0 ms runs only the tasks already due, without moving the clock.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun open() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        f = MarqueeMainFragment()
        // commitNow attaches the fragment synchronously, so rootView and its lists exist before
        // idle runs the posted work.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
    }
    private fun <T : View> v(id: Int): T = f.rootView.findViewById(id)
    private fun rows(id: Int) = v<RecyclerView>(id)
    /**
     * Child index is used as the list position. This holds because every row is laid out, as the
     * child counts in the first test show.
     */
    private fun tap(id: Int, pos: Int) = rows(id).getChildAt(pos).performClick()
    /**
     * -1 stands for "never stored", so a test can tell a stored 0 from a missing key.
     */
    private fun pref(key: String) = PrefsUtil.getInt(app, key, -1)
    private fun type(text: String) = v<EditText>(R.id.input_tv).setText(text)
    private fun <T : Activity> launch(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).setup().get()
    /**
     * This takes the host's next result request and checks its request code. A second call sees
     * only a later start.
     */
    private fun forResult(code: Int) = shadowOf(host).nextStartedActivityForResult.also { assertEquals(code, it.requestCode) }
    /**
     * The picker's own result code and intent are delivered to the host as the answer to req, so
     * the editor receives what was chosen.
     */
    private fun answer(req: Intent, a: Activity) = shadowOf(host).receiveResult(req, shadowOf(a).resultCode, shadowOf(a).resultIntent)

    @Test
    fun editorOpensWithItsListsAndRestoresTheStoredChoices() {
        // The values are seeded before open so the editor has to restore them. In the assertions
        // below, orientation 1 selects the right-hand button, shape 2 shows the cover, colour type
        // 1 with index 3 picks gradient 3, and background type 2 with index 4 picks preset image
        // 4.
        app.getSharedPreferences(PrefsUtil.FILE, 0).edit().putInt("ORIENTATION_KEY", 1).putString("TEXT_KEY", "hello")
            .putInt("SHAPE_KEY", 2).putInt("FONT_KEY", 1).putInt("TEXT_COLOR_TYPE_KEY", 1).putInt("TEXT_COLOR_KEY", 3)
            .putInt("BG_TYPE_KEY", 2).putInt("BG_COLOR_KEY", 4).putInt("SPEED_KEY", 3).commit()
        open()
        assertEquals(ResourceConfig.shapeResIds.size, rows(R.id.shape_recyclerView).childCount)
        assertEquals(ResourceConfig.solidColors.size, rows(R.id.bg_color_recyclerView).childCount)
        assertEquals(ResourceConfig.gradientCenters.size, rows(R.id.text_gradient_color_recyclerView).childCount)
        assertEquals(ResourceConfig.imageResIds.size, rows(R.id.bg_img_recyclerView).childCount)
        assertEquals(ResourceConfig.fontPaths.size, rows(R.id.font_recyclerView).childCount)
        assertEquals("hello", f.marqueeView.text)
        assertEquals(View.VISIBLE, v<View>(R.id.play_right_btn_selected).visibility)
        assertEquals(View.VISIBLE, f.coverView.visibility)
        assertEquals(1, f.fontId)
        assertSame(f.textGradientList[3], f.textColorBean)
        assertEquals(ResourceConfig.imageResIds[4], shadowOf(f.backgroundImage.drawable).createdFromResId)
        assertEquals(3, f.speedSeekBar.progress)
        assertEquals(View.GONE, v<View>(R.id.btn_header).visibility)
    }

    @Test
    fun savingTheTextStoresItAndKeeps99HistoryEntries() {
        open()
        val dao = DaoManage.getInstance().daoSession.textEntityDao
        // The 99 rows get times 1 to 99. Pressing ok without typing keeps the count at 99. Saving
        // new text also leaves 99 entries, with the new text first and "t1", the oldest, dropped.
        for (i in 1..99) dao.insert(TextEntity(null, "t$i", i.toLong()))
        v<View>(R.id.btn_ok).performClick()
        assertEquals(99, TextHistoryUtil.getAll().size)
        type("new text")
        v<View>(R.id.btn_ok).performClick()
        assertEquals("new text", PrefsUtil.getString(app, "TEXT_KEY", null))
        assertEquals("new text", f.marqueeView.text)
        val all = TextHistoryUtil.getAll().map { it.text }
        assertEquals(99, all.size)
        assertEquals("new text", all[0])
        assertFalse("t1" in all)
    }

    @Test
    fun pickersApplyStoreAndMarkTheChoice() {
        // Both first-click flags are stored as false before open, so the font and background taps
        // below are checked with them false.
        PrefsUtil.putBoolean(app, "FIRST_CLICK_FONT_KEY", false)
        PrefsUtil.putBoolean(app, "FIRST_CLICK_BG_KEY", false)
        open()
        v<View>(R.id.play_right_btn).performClick()
        assertEquals(1, pref("ORIENTATION_KEY"))
        assertEquals(View.GONE, v<View>(R.id.play_left_btn_selected).visibility)
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // The view is drawn twice and the second text event has a larger x. After choosing the
        // right-hand orientation, the text moves toward larger x between frames.
        repeat(2) { f.marqueeView.draw(canvas) }
        assertTrue(shadowOf(canvas).getDrawnTextEvent(1).x > shadowOf(canvas).getDrawnTextEvent(0).x)
        tap(R.id.shape_recyclerView, 1)
        assertEquals(1, pref("SHAPE_KEY"))
        assertEquals(View.VISIBLE, f.coverView.visibility)
        tap(R.id.text_color_recyclerView, 2)
        // For text colour, type 0 is a solid colour and type 1 a gradient. The stored index is the
        // tapped position.
        assertEquals(listOf(0, 2), listOf(pref("TEXT_COLOR_TYPE_KEY"), pref("TEXT_COLOR_KEY")))
        tap(R.id.text_gradient_color_recyclerView, 1)
        assertEquals(listOf(1, 1), listOf(pref("TEXT_COLOR_TYPE_KEY"), pref("TEXT_COLOR_KEY")))
        assertSame(f.textGradientList[1], f.textColorBean)
        tap(R.id.bg_color_recyclerView, 3)
        // For the background, type 0 is solid, 1 is gradient and 2 is a preset image, with type 3
        // used for a gallery picture further down. BG_COLOR_KEY holds the index for every type.
        assertEquals(listOf(0, 3), listOf(pref("BG_TYPE_KEY"), pref("BG_COLOR_KEY")))
        assertEquals(app.getColor(ResourceConfig.solidColors[3]), (f.backgroundImage.background as ColorDrawable).color)
        tap(R.id.bg_gradient_color_recyclerView, 2)
        assertEquals(listOf(1, 2), listOf(pref("BG_TYPE_KEY"), pref("BG_COLOR_KEY")))
        tap(R.id.bg_img_recyclerView, 5)
        assertEquals(listOf(2, 5), listOf(pref("BG_TYPE_KEY"), pref("BG_COLOR_KEY")))
        assertEquals(ResourceConfig.imageResIds[5], shadowOf(f.backgroundImage.drawable).createdFromResId)
        // The chosen image row is marked by nonzero top padding, while row 4 stays at 0.
        assertNotEquals(0, rows(R.id.bg_img_recyclerView).getChildAt(5).paddingTop)
        assertEquals(0, rows(R.id.bg_img_recyclerView).getChildAt(4).paddingTop)
        tap(R.id.font_recyclerView, 1)
        assertEquals(1, pref("FONT_KEY"))
        assertEquals(1, f.fontId)
    }

    @Test
    fun lockedShapeWithIsPremiumUnsetOpensThePopupAndPlaysTheDefault() {
        open()
        // Shape 4 opens the popup, yet the index is still stored. Play sends the shape with id 0
        // in its place.
        tap(R.id.shape_recyclerView, 4)
        assertTrue(ShadowDialog.getLatestDialog() is PopupDialog && ShadowDialog.getLatestDialog().isShowing)
        assertEquals(4, pref("SHAPE_KEY"))
        v<View>(R.id.play_btn).performClick()
        assertEquals(0, (shadowOf(host).nextStartedActivity.getSerializableExtra("currentShapeBean") as ShapeBean).id)
    }

    @Test
    fun seekBarsApplyAndStoreAndBlinkTogglesTheMarquee() {
        open()
        // Setting progress in code fires the listeners, which both store the values and apply
        // them.
        f.speedSeekBar.progress = 4
        f.textSizeSeekBar.progress = 0
        f.blinkSeekBar.progress = 1
        assertEquals(listOf(4, 0, 1), listOf(pref("SPEED_KEY"), pref("TEXT_SIZE_KEY"), pref("BLINK_SPEED_KEY")))
        assertEquals(listOf(4, 0), listOf(f.speed, f.textSizeIndex))
        // At blink setting 1, the marquee is hidden by 800 ms and shown again by 1000 ms.
        idle(800)
        assertEquals(View.GONE, f.marqueeView.visibility)
        idle(200)
        assertEquals(View.VISIBLE, f.marqueeView.visibility)
        // The tip shows for 200 characters and hides again for 1.
        type("x".repeat(200))
        assertEquals(View.VISIBLE, f.textTip.visibility)
        type("x")
        assertEquals(View.GONE, f.textTip.visibility)
    }

    @Test
    fun moreImagesSetsAPresetOrAGalleryPictureAsBackground() {
        open()
        tap(R.id.bg_img_recyclerView, 1)
        val req = forResult(10000).intent
        assertEquals(ImgSelectActivity::class.java.name, req.component!!.className)
        var img = launch(ImgSelectActivity::class.java, req)
        val grid = img.findViewById<RecyclerView>(R.id.led_list)
        // Integer division makes the expected width the grid width rounded down to a multiple of
        // 3. For example, 1000 gives 999. The first cell starts 12 px from the top.
        assertEquals(listOf(grid.width / 3 * 3, 12), listOf(grid.getChildAt(0).width, grid.getChildAt(0).top))
        // Grid child 3 is stored as image index 2, because child 0 opens the gallery, as the next
        // section shows.
        grid.getChildAt(3).performClick()
        answer(req, img)
        assertEquals(listOf(2, 2), listOf(pref("BG_TYPE_KEY"), pref("BG_COLOR_KEY")))
        assertEquals(ResourceConfig.imageResIds[2], shadowOf(f.backgroundImage.drawable).createdFromResId)

        v<View>(R.id.img_more).performClick()
        img = launch(ImgSelectActivity::class.java, forResult(10000).intent)
        // Storage and media permissions are granted first, so tapping child 0 starts an
        // ACTION_GET_CONTENT request with code 2.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        img.findViewById<RecyclerView>(R.id.led_list).getChildAt(0).performClick()
        val get = shadowOf(img).nextStartedActivityForResult
        assertEquals(listOf<Any>(Intent.ACTION_GET_CONTENT, 2), listOf(get.intent.action, get.requestCode))
        val file = File(app.cacheDir, "pick.png")
        // An 8×8 PNG in the cache is returned as the picked picture. The editor then stores type 3
        // and shows a drawable that is not the preset.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(img).receiveResult(get.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        answer(req, img)
        assertEquals(3, pref("BG_TYPE_KEY"))
        assertNotNull(f.backgroundImage.drawable)
        assertNotEquals(ResourceConfig.imageResIds[2], shadowOf(f.backgroundImage.drawable).createdFromResId)

        // req is reused to open the picker once more, only to check that back finishes it.
        img = launch(ImgSelectActivity::class.java, req)
        img.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(img.isFinishing)
    }

    @Test
    fun moreFontsAndTextHistoryReturnTheChoiceToTheEditor() {
        open()
        v<View>(R.id.font_more).performClick()
        val fontReq = forResult(10001).intent
        val fonts = launch(FontSelectActivity::class.java, fontReq)
        fonts.findViewById<RecyclerView>(R.id.led_list).getChildAt(1).performClick()
        answer(fontReq, fonts)
        assertEquals(1, f.fontId)

        val dao = DaoManage.getInstance().daoSession.textEntityDao
        // Rows a, b and c get times 0, 1 and 2. After child 3's delete control is clicked and
        // confirmed, c and b remain, newest first.
        listOf("a", "b", "c").forEachIndexed { i, t -> dao.insert(TextEntity(null, t, i.toLong())) }
        v<View>(R.id.btn_text_history).performClick()
        val textReq = forResult(10002).intent
        val texts = launch(TextSelectActivity::class.java, textReq)
        val list = texts.findViewById<RecyclerView>(R.id.led_list)
        (list.getChildAt(3) as ViewGroup).getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("c", "b"), TextHistoryUtil.getAll().map { it.text })
        // Picking child 1 afterwards returns "b" as the marquee text.
        list.getChildAt(1).performClick()
        answer(textReq, texts)
        assertEquals("b", f.marqueeView.text)
    }

    @Test
    fun playShowsTheTextFullScreenBlinksAndClosesOnMessage2() {
        // Blink setting 2 gives the play screen a show duration of 400 ms, after which the blink
        // view is invisible.
        PrefsUtil.putInt(app, "BLINK_SPEED_KEY", 2)
        open()
        type("go")
        v<View>(R.id.btn_ok).performClick()
        v<View>(R.id.play_btn).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertFalse(intent.getBooleanExtra("record", true))
        val play = launch(PlayActivity::class.java, intent)
        idle()
        assertTrue(play.layoutInitialized)
        assertEquals("go", play.marqueeView.text)
        assertEquals(400, play.showDuration)
        idle(400)
        assertEquals(View.INVISIBLE, play.blinkView.visibility)
        // Message 2 on the play screen's handler finishes the activity.
        play.handler.sendEmptyMessage(2)
        idle()
        assertTrue(play.isFinishing)
    }

    @Test
    fun recordAsksForStorageThenPlaysWithTheServiceOrOpensOverlaySettings() {
        open()
        v<View>(R.id.record_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, forResult(1234).intent.action)

        // Once storage is granted, recording opens the play screen with "record" true. That screen
        // starts PlayService, and message 2 stops the service before finishing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        v<View>(R.id.record_btn).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertTrue(intent.getBooleanExtra("record", false))
        val play = launch(PlayActivity::class.java, intent)
        assertEquals(PlayService::class.java.name, shadowOf(play).nextStartedService.component!!.className)
        play.handler.sendEmptyMessage(2)
        idle()
        assertEquals(PlayService::class.java.name, shadowOf(play).nextStoppedService.component!!.className)
        assertTrue(play.isFinishing)
    }
}
