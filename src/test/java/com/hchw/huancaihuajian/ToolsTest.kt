/*
 * Robolectric tests for the tool screens. Four of the seven tests open CommonJiSuanQiActivity with
 * a "KEY" extra that picks the calculator fragment, press its keys by their visible labels and
 * read results from the views. The other three open the ruler, emoji-page, web-page, notes and
 * notebook activities and check what they load, start or finish. The private helpers build on one
 * another: calc makes the activity, all flattens a view tree, press clicks labelled keys found
 * through all, and calcOf and converter combine them.
 */
package com.hchw.huancaihuajian

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.listeners.ConverterBaseFragment
import app.listeners.RelationFragment
import app.listeners.TemperatureFragment
import app.listeners2.StandardCalculatorFragment
import calculators.AreaConverterFragment
import calculators.NumberBaseCalculatorFragment
import calculators.LengthConverterFragment
import calculators.WeightConverterFragment
import com.base.toolslibrary.activity.EatActivity
import com.base.toolslibrary.activity.RulerActivity
import com.base.toolslibrary.activity.biaoqing.BiaoQingActivity
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotebookActivity
import com.example.tallynotes.ui.NotesMainActivity
import com.example.tallynotes.ui.RecordActivity
import com.valbelix.setting.SettSetActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private fun calc(key: String) = Robolectric.buildActivity(CommonJiSuanQiActivity::class.java,
        Intent().putExtra("KEY", key)).setup().get()

    /**
     * Pre-order list of this view and every descendant, itself first.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * all() runs again for each key, so views that appear after an earlier press are found;
     * EditText is left out so a display showing the same text is not clicked, and a missing label
     * throws NoSuchElementException from first.
     */
    private fun View.press(vararg keys: String) = keys.forEach { k -> all().first { it is TextView && it !is EditText && it.text.toString() == k }.performClick() }

    private fun calcOf(key: String, vararg keys: String): String {
        val root = calc(key).fragments[0].view!!
        root.press(*keys)
        // The result is read from the first child of the fragment's root, which must be a TextView
        // or the cast fails.
        return (root as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }
    }

    private fun converter(key: String, from: Int, to: Int, vararg keys: String): ConverterBaseFragment {
        val f = calc(key).fragments[0] as ConverterBaseFragment
        // Spinner positions pick the units and are set before any key is pressed.
        f.binding.spinnerFrom.setSelection(from)
        f.binding.spinnerTo.setSelection(to)
        f.view!!.press(*keys)
        return f
    }

    @Test
    fun calculatorKeysPickFragmentAndTitle() {
        val kinds = mapOf("普通" to StandardCalculatorFragment::class, "科学" to scientific.ScientificCalculatorFragment::class, "进制" to NumberBaseCalculatorFragment::class,
            "长度" to LengthConverterFragment::class, "面积" to AreaConverterFragment::class, "温度" to TemperatureFragment::class,
            "重量" to WeightConverterFragment::class, "亲戚" to RelationFragment::class)
        for ((key, type) in kinds) {
            val a = calc(key)
            // single() also fails when the activity holds more than one fragment.
            assertTrue(key, type.isInstance(a.fragments.single()))
            assertTrue(a.fragments[0].isVisible)
        }
        val a = calc("温度")
        assertEquals("温度计算器", a.binding!!.includeTitle.titleText.text)
        val first = a.fragments[0]
        val other = LengthConverterFragment()
        // Switching hides the shown fragment and shows the other; switching back to first must
        // reuse it, so the list stays at two.
        a.switchFragment(other)
        assertTrue(first.isHidden && other.isVisible)
        a.switchFragment(first)
        assertEquals(2, a.fragments.size)
        assertTrue(first.isVisible && other.isHidden)
        // After recreate the activity must hold one fragment, not a restored copy plus a new one.
        val restored = Robolectric.buildActivity(CommonJiSuanQiActivity::class.java, Intent().putExtra("KEY", "温度")).setup().recreate().get()
        assertEquals(1, restored.findViewById<ViewGroup>(R.id.main_fragment).childCount)
        assertTrue(restored.fragments.single() is TemperatureFragment)
    }

    @Test
    fun calculatorRules() {
        // × binds tighter than +: 1 + (2 × 3) = 7, not 9.
        assertEquals("7", calcOf("普通", "1", "+", "2", "×", "3", "="))
        // % is the remainder here, 7 % 5 = 2.
        assertEquals("2", calcOf("普通", "7", "%", "5", "="))
        // Division by zero, like = with nothing entered, leaves the display empty.
        assertEquals("", calcOf("普通", "1", "÷", "0", "="))
        assertEquals("", calcOf("普通", "="))
        // ⌫ drops the last digit, so 12 becomes 1.
        assertEquals("1", calcOf("普通", "1", "2", "⌫", "="))
        // sqrt(9) + 2^3 = 3 + 8 = 11.
        assertEquals("11", calcOf("科学", "sqrt(", "9", ")", "+", "2", "^", "3", "="))
        val base = calc("进制").fragments[0].view!!
        // 0x marks the input as hexadecimal, so FF is 255 in all four bases; startsWith lets more
        // lines follow.
        base.press("0x", "F", "F")
        assertTrue(base.all().any { it is TextView && it.text.startsWith("BIN 11111111\nOCT 377\nDEC 255\nHEX FF") })
        // After AC the 17 is read as decimal, 10001 in binary.
        base.press("AC", "1", "7")
        assertTrue(base.all().any { it is TextView && it.text.startsWith("BIN 10001\n") })
    }

    @Test
    fun converterUnitTables() {
        // Compared as a string, so the converter must print 1500.0 with its trailing .0.
        assertEquals("1500.0", converter("长度", 0, 1, "1", ".", "5").binding.secondField.text.toString())
        // 0.0001 of unit 1 must equal 1 of unit 2, a factor of 10000, within 1e-9.
        assertEquals(1.0, converter("面积", 1, 2, "0", ".", "0", "0", "0", "1").binding.secondField.text.toString().toDouble(), 1e-9)
        // Pins the unit 1 to unit 4 ratio at 2 / 0.90718474, within 1e-9.
        assertEquals(2.0, converter("重量", 1, 4, "0", ".", "9", "0", "7", "1", "8", "4", "7", "4").binding.secondField.text.toString().toDouble(), 1e-9)
        val t = converter("温度", 0, 1, "1", "0", "0")
        assertEquals(212.0, t.binding.secondField.text.toString().toDouble(), 1e-9)
        // With the second field focused, typed keys go there and the first field is computed back,
        // so conversion runs both ways: 32 gives 0.
        t.binding.secondField.requestFocus()
        // C clears the 212 before 32 is typed.
        t.view!!.press("C", "3", "2")
        assertEquals(0.0, t.binding.firstField.text.toString().toDouble(), 1e-9)
    }

    @Test
    fun kinshipChain() {
        val f = calc("亲戚").fragments[0] as RelationFragment
        // An empty chain already resolves, to R.string.me.
        f.binding.btnEqual.performClick()
        assertEquals(f.getString(R.string.me), f.binding.tvCall.text.toString())
        f.binding.btnFather.performClick()
        f.binding.btnEqual.performClick()
        assertEquals("爸爸", f.binding.tvCall.text.toString())
        // AC clears the chain as well as the answer, since the next press leaves one entry, not
        // two.
        f.binding.btnAc.performClick()
        assertEquals("", f.binding.tvCall.text.toString())
        f.binding.btnWife.performClick()
        assertEquals(1, f.entryCount)
    }

    @Test
    fun rulerFollowsScroll() {
        val a = Robolectric.buildActivity(RulerActivity::class.java).setup().get()
        // Idles the main looper so queued main-thread work runs; the ruler then reads 20.0 with no
        // scroll made.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("20.0", a.binding!!.numTv.text.toString())
        // The reading follows the scroll at once, with no idle in between.
        a.binding!!.horScrollview.scrollTo(0, 0)
        assertEquals("0.0", a.binding!!.numTv.text.toString())
    }

    @Test
    fun emojiAndWebPages() {
        val b = Robolectric.buildActivity(BiaoQingActivity::class.java).setup().get()
        assertTrue(b.binding.webView.settings.javaScriptEnabled)
        assertEquals("file:///android_asset/biaoqing.html", shadowOf(b.binding.webView).lastLoadedUrl)
        // open throws IOException when the asset is missing, so this checks the page exists.
        b.assets.open("biaoqing.html").close()
        b.binding.backTv.performClick()
        assertTrue(b.isFinishing)
        // EatActivity must load the URL its "KEY" extra holds.
        val e = Robolectric.buildActivity(EatActivity::class.java, Intent().putExtra("KEY", "file:///android_asset/eat.html")).setup().get()
        assertEquals("file:///android_asset/eat.html", shadowOf(e.binding!!.webview as WebView).lastLoadedUrl)
        e.binding!!.includeTitle.backButton.performClick()
        assertTrue(e.isFinishing)
    }

    @Test
    fun notesButtons() {
        val a = Robolectric.buildActivity(NotesMainActivity::class.java).setup().get()
        // Each button maps to the activity it must start; nextStartedActivity removes the intent
        // it returns, so each pass checks only its own click.
        val opens = mapOf(R.id.flash_button to SettSetActivity::class.java, R.id.record_button to RecordActivity::class.java,
            R.id.notebook_button to NotebookActivity::class.java, R.id.manage_button to ManageActivity::class.java)
        for ((id, target) in opens) {
            a.findViewById<View>(id).performClick()
            assertEquals(target.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
        val n = Robolectric.buildActivity(NotebookActivity::class.java).setup().get()
        // Clicking the first child of the content view must finish NotebookActivity.
        n.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(n.isFinishing)
        a.findViewById<View>(R.id.permission_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The looper is idled before the request code is read from the shadow.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, shadowOf(a).lastRequestedPermission.requestCode)
    }
}
