/*
 * Checks four settings screens reached by different routes, and the pages their rows open.
 * screens() builds them: SettSetActivity from the intent that ToolsMainActivity's settings button
 * starts, Setting4Activity directly, and SettSet2Activity and FragmentSetActivity from
 * MainScreens.LIST entries. Each screen is paired with its row ids in the order back, user
 * agreement, privacy, about, feedback, so tests index ids[0] to ids[4] whatever the layout calls
 * them. click() presses a view and returns the intent the screen started; tests then check that
 * intent or build the target page from it. Toasts, web view loads and SharedPreferences are read
 * back through Robolectric.
 */
package com.hchw.huancaihuajian

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.ConfirmDialog
import app.dialogs.CopyDialog
import app.dialogs.DialogBuilder
import app.settings.AboutFragment
import app.settings.FiveSettingFragment
import app.settings.SettingFragment
import app.settings.SettingFragment2
import app.settings.ThreeSettingFragment
import app.util.UiUtils
import cn.hzw.doodledemo.MainScreens
import cn.hzw.doodledemo.ToolsMainActivity
import com.valbelix.setting.AboutToolSetActivity
import com.valbelix.setting.FeedBackSettingActivity
import com.valbelix.setting.FragmentSetActivity
import com.valbelix.setting.PolicyDefaultToolsSetActivity
import com.valbelix.setting.PolicyToolsSetActivity
import com.valbelix.setting.SettSet2Activity
import com.valbelix.setting.SettSetActivity
import com.valbelix.setting.Setting4Activity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The application serves as Context for intents, preferences, the clipboard and package info.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ids shared by three of the screens. SettSetActivity uses suffixed ids instead, with
     * include_title as its privacy row.
     */
    private val rows = intArrayOf(R.id.backIv, R.id.userTv, R.id.provcyTv, R.id.aboutTv, R.id.feed_back_yijian_tools)

    /**
     * The "FRAGMENT" extra carries the fragment class name, or null when none is given, which is
     * how every call here uses it.
     */
    private fun open(cls: Class<out Activity>, fragment: Class<*>? = null): Activity =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("FRAGMENT", fragment?.name)).setup().get()

    /**
     * first throws NoSuchElementException if no entry has this label; intent(app) builds that
     * entry's launch intent.
     */
    private fun entry(label: String) = MainScreens.LIST.first { it.label == label }.intent(app)

    /** Each settings screen from its start, with its rows: back, user agreement, privacy, about, feedback. */
    private fun screens(): List<Pair<Activity, IntArray>> {
        val main = Robolectric.buildActivity(ToolsMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_setting).performClick()
        // Building the screen from the intent the main screen recorded launches it with whatever
        // extras the settings button sets.
        val three = Robolectric.buildActivity(SettSetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return listOf(
            three to intArrayOf(R.id.backIv, R.id.userTv_three, R.id.include_title, R.id.aboutTv_three, R.id.feed_back__three),
            open(Setting4Activity::class.java) to rows,
            Robolectric.buildActivity(SettSet2Activity::class.java, entry("设置")).setup().get() to rows,
            Robolectric.buildActivity(FragmentSetActivity::class.java, entry("FiveSettingFragment")).setup().get() to rows,
        )
    }

    /**
     * Returns null when the click started nothing; callers apply !!, so a missing launch fails the
     * test there.
     */
    private fun click(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun settingsScreensHostTheirFragments() {
        // screens() already includes one Setting4Activity, and a second is opened here, so five
        // fragments are expected, matched in order.
        val hosted = (screens().map { it.first } + open(Setting4Activity::class.java))
            .map { (it as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)!!.javaClass }
        assertEquals(listOf(ThreeSettingFragment::class.java, SettingFragment2::class.java, SettingFragment::class.java, FiveSettingFragment::class.java, SettingFragment2::class.java), hosted)
        for ((screen, intent) in listOf(SettSetActivity::class.java to Intent(), Setting4Activity::class.java to Intent(),
                SettSet2Activity::class.java to entry("设置"), FragmentSetActivity::class.java to entry("FiveSettingFragment")))
            // recreate() destroys the activity and builds it again from saved state. One child in
            // the container shows that the fragment is not added a second time.
            assertEquals(1, Robolectric.buildActivity(screen, intent).setup().recreate().get().findViewById<ViewGroup>(R.id.container).childCount)
        // The "AboutFragment" entry routes the same FragmentSetActivity to a different fragment.
        val about = Robolectric.buildActivity(FragmentSetActivity::class.java, entry("AboutFragment")).setup().get()
        assertTrue(about.supportFragmentManager.findFragmentById(R.id.container) is AboutFragment)
    }

    @Test
    fun switchShowsAndStoresIsSetting() {
        // The "myPreferences" file and "isSetting" key are shared by every screen. The key is set
        // to true first so each switch starts checked.
        val prefs = app.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("isSetting", true).commit()
        for ((activity, _) in screens()) {
            val switch = activity.findViewById<Switch>(R.id.sett_switch)
            assertTrue(switch.isChecked)
            // Each click flips the stored value and raises a toast. The second click restores
            // true, so the next screen in the loop starts checked again.
            switch.performClick()
            assertFalse(prefs.getBoolean("isSetting", true))
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
            switch.performClick()
            assertTrue(prefs.getBoolean("isSetting", false))
        }
    }

    @Test
    fun agreementAndPrivacyRowsLoadTheUrlsToolsMainActivitySets() {
        // These are set before screens() builds ToolsMainActivity. The rows are expected to pass
        // URLs under site, not these values.
        agreement.AgreementUrls.privacyUrl = "file:///android_asset/eat.html"
        agreement.AgreementUrls.userUrl = null
        val site = "http://agreements.example/apps/agreement/"
        for ((activity, ids) in screens()) {
            for ((row, url) in listOf(ids[1] to site + "user.html", ids[2] to site + "privacy.html")) {
                val intent = click(activity, row)!!
                assertEquals(PolicyToolsSetActivity::class.java.name, intent.component!!.className)
                assertEquals(url, intent.getStringExtra("CONTENT"))
                val page = Robolectric.buildActivity(PolicyToolsSetActivity::class.java, intent).setup().get()
                // The page is expected to show the intent's TITLE extra and to load its CONTENT
                // URL into the web view.
                assertEquals(intent.getStringExtra("TITLE"), page.findViewById<TextView>(R.id.fl_title).text.toString())
                assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_error)).lastLoadedUrl)
            }
        }
        // This policy page is reached from a MainScreens entry and is expected to load
        // AgreementUrls.privacyUrl as it stands after the loop.
        val page = Robolectric.buildActivity(PolicyDefaultToolsSetActivity::class.java, entry("隐私政策")).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(agreement.AgreementUrls.privacyUrl, shadowOf(page.findViewById<WebView>(R.id.web_error)).lastLoadedUrl)
    }

    @Test
    fun aboutRowsOpenAboutScreenWhichCopiesIdOnTenthTap() {
        // ids[3] is each screen's about row.
        for ((activity, ids) in screens()) assertEquals(AboutToolSetActivity::class.java.name, click(activity, ids[3])!!.component!!.className)
        val about = open(AboutToolSetActivity::class.java)
        assertEquals("关于我们", about.findViewById<TextView>(R.id.title_tv).text.toString())
        // The version line is "V" followed by versionName as the package manager reports it.
        assertEquals("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, about.findViewById<TextView>(R.id.versionTv).text.toString())
        // Written through Robolectric's content resolver so the about screen has a known id to
        // copy.
        Settings.System.putString(app.contentResolver, "android_id", "id-42")
        val name = about.findViewById<View>(R.id.nameTv)
        // Nine taps leave the clipboard empty and the tenth copies the id, so the threshold is
        // exactly ten taps.
        repeat(9) { name.performClick() }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertFalse(clipboard.hasPrimaryClip())
        name.performClick()
        assertEquals("id-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        about.findViewById<View>(R.id.backIv).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackRowsOpenFeedbackWhichSwapsPanelsAndCloses() {
        for ((activity, ids) in screens()) assertEquals(FeedBackSettingActivity::class.java.name, click(activity, ids[4])!!.component!!.className)
        val feedback = open(FeedBackSettingActivity::class.java)
        // Submitting hides the first panel and shows the second, without closing the screen.
        feedback.findViewById<View>(R.id.feed_back_submit).performClick()
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.feed_back_layout_1).visibility)
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.feed_back_layout_2).visibility)
        feedback.findViewById<View>(R.id.feed_back_close).performClick()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun backClosesEachSettingsScreen() {
        for ((activity, ids) in screens()) {
            activity.findViewById<View>(ids[0]).performClick()
            // The screen's class name is the failure message, so a failure names the screen that
            // stayed open.
            assertTrue(activity.javaClass.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun aboutFragmentShowsWelcomeVersionAndRows() {
        val activity = Robolectric.buildActivity(FragmentSetActivity::class.java, entry("AboutFragment")).setup().get()
        val label = app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        // The welcome text is the welcome_text string formatted with the application's label.
        assertEquals(app.getString(R.string.welcome_text, label), activity.findViewById<TextView>(R.id.tv_welcome).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_welcome).text.contains(label))
        assertEquals("软件版本V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, activity.findViewById<TextView>(R.id.tv_version).text.toString())
        // The tab bar's height is set to the status bar height.
        assertEquals(UiUtils.getStatusBarHeight(activity), activity.findViewById<View>(R.id.tabBarLayout).layoutParams.height)
        // Unlike the settings rows, this fragment's rows pass AgreementUrls values straight
        // through.
        assertEquals(agreement.AgreementUrls.userUrl, click(activity, R.id.ll_user_agreement)!!.getStringExtra("CONTENT"))
        assertEquals(agreement.AgreementUrls.privacyUrl, click(activity, R.id.ll_privacy)!!.getStringExtra("CONTENT"))
        assertEquals(FeedBackSettingActivity::class.java.name, click(activity, R.id.feed_back_layout)!!.component!!.className)
    }

    @Test
    fun dialogsRunTheirListeners() {
        val activity = open(AboutToolSetActivity::class.java)
        val calls = mutableListOf<String>()
        // A new dialog for each button. Confirm calls onConfirm and cancel calls onDismiss, both
        // close the dialog, and the order of calls is checked at the end.
        for (button in listOf(R.id.dialog_confirm, R.id.dialog_cancel)) {
            val confirm = ConfirmDialog(activity)
            confirm.listener = object : ConfirmDialog.Listener {
                override fun onConfirm() { calls += "confirm" }
                override fun onDismiss() { calls += "dismiss" }
            }
            confirm.show()
            confirm.findViewById<View>(button).performClick()
            assertFalse(confirm.isShowing)
        }
        val builder = DialogBuilder(activity, 0)
        builder.setListener(object : DialogBuilder.Listener {
            override fun onConfirm() { calls += "builder" }
            override fun onCancel() {}
        })
        builder.show()
        // The builder's confirm button calls its listener once and closes the dialog; onCancel is
        // left empty because it is never pressed.
        builder.findViewById<View>(R.id.dialog_confirm).performClick()
        assertFalse(builder.isShowing)
        assertEquals(listOf("confirm", "dismiss", "builder"), calls)
        // Copy puts exactly the text passed in on the clipboard and confirms with a toast; close
        // only dismisses.
        val copy = CopyDialog(activity, "text-1")
        copy.show()
        copy.findViewById<View>(R.id.copy_copy).performClick()
        assertEquals("text-1", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        copy.findViewById<View>(R.id.copy_close).performClick()
        assertFalse(copy.isShowing)
    }
}
