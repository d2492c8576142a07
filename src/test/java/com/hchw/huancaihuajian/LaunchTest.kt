/*
 * Robolectric tests that drive the welcome screen's consent dialog and its delayed hand-off to the
 * main screen, then the main screen's tabs and list. The welcome tests share one preferences file
 * and its "isFirst" flag, which the consent choice writes and later launches read. Delayed
 * navigation is checked by moving the main looper's virtual clock with idle and reading the next
 * started activity after each step.
 */
package com.hchw.huancaihuajian

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.category.CategoryFragment
import app.category.HomeFragment
import app.led.MarqueeMainFragment
import cn.hzw.doodledemo.MainScreens
import cn.hzw.doodledemo.ToolsMainActivity
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.ralrobex.pic_toolslibrary.WelcomeActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same file, named after the package, where the welcome screen's "isFirst" flag is
     * asserted. A missing key reads as true, which stands for a first launch.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /**
     * idleFor moves the virtual clock forward and runs the posted tasks that fall due. Calls add
     * up, so a test's time is the sum of its idle calls.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstLaunchAgreeStoresAndOpensMainScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals("v1.0.0", welcome.findViewById<TextView>(R.id.version_tv).text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.panel_agree).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(prefs.getBoolean("isFirst", true))
        // With nothing started at 2 s and the main screen started by 3 s, the delayed start after
        // agreeing falls after 2 s and no later than 3 s.
        idle(2)
        assertNull(shadowOf(welcome).nextStartedActivity)
        idle(1)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLaunchDisagreeFinishes() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.panel_disagree).performClick()
        assertTrue(welcome.isFinishing)
        // Even 4 s after disagreeing, nothing has started. The flag still reads as its default
        // true, so a later launch shows the dialog again.
        idle(4)
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertTrue(prefs.getBoolean("isFirst", true))
    }

    @Test
    fun laterLaunchOpensMainScreenWithoutDialogUnlessLeft() {
        // commit writes at once, so the stored flag is in place before the activity reads it
        // during setup.
        prefs.edit().putBoolean("isFirst", false).commit()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        idle(3)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // This second launch is destroyed 1 s in, and nothing has started by 4 s. Leaving the
        // screen therefore cancels the pending start.
        val left = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        idle(1)
        left.pause().stop().destroy()
        idle(3)
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    @Test
    fun mainScreenTabsSwitchFromTheLedTabAndBack() {
        val controller = Robolectric.buildActivity(ToolsMainActivity::class.java).setup()
        val main = controller.get()
        val tabs = main.findViewById<LinearLayout>(R.id.main_tabs)
        // single throws unless exactly one fragment is visible, so each check also proves that
        // only one tab is shown.
        fun shown() = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(shown() is CategoryFragment)
        tabs.getChildAt(2).performClick()
        idle(0)
        val led = shown()
        assertTrue(led is MarqueeMainFragment)
        tabs.getChildAt(1).performClick()
        idle(1)
        assertTrue(shown() is HomeFragment)
        tabs.getChildAt(2).performClick()
        idle(1)
        // assertSame shows the LED fragment instance is reused when its tab is chosen again, not
        // rebuilt.
        assertSame(led, shown())
        // After recreation all three fragments come back. The visible one is the category tab, not
        // the LED tab that was showing before.
        val restored = controller.recreate().get().supportFragmentManager.fragments
        assertEquals(3, restored.size)
        assertTrue(restored.single { it.isVisible } is CategoryFragment)
    }

    @Test
    fun everyListEntryIsADeclaredActivity() {
        // getActivityInfo throws NameNotFoundException for any target missing from the manifest,
        // so the loop itself is the assertion.
        for (entry in MainScreens.LIST) app.packageManager.getActivityInfo(android.content.ComponentName(app, entry.target), 0)
    }

    @Test
    fun listEntryStartsItsScreenWithExtras() {
        val main = Robolectric.buildActivity(ToolsMainActivity::class.java).setup().get()
        val list = main.findViewById<ListView>(R.id.main_list)
        val position = MainScreens.LIST.indexOfFirst { it.label == "科学计算器" }
        // Clicking with a null view and id 0 still calls the list's item click listener for that
        // position.
        list.performItemClick(null, position, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CommonJiSuanQiActivity::class.java.name, intent.component!!.className)
        assertEquals("科学", intent.getStringExtra("KEY"))
    }
}
