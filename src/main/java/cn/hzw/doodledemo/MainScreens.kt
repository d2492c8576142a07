/*
 * Defines the main screen's list of launchable screens as data. Each MainScreen pairs a label with
 * a target activity and string extras, and intent() turns one entry into a ready Intent. Several
 * entries share one activity and differ only in their extras: the calculator activity by KEY, the
 * policy screen by TITLE and CONTENT, and the fragment host by FRAGMENT, which carries a
 * fragment's fully qualified class name.
 */
package cn.hzw.doodledemo

import app.pdftools.ui.ImageToPdfFragment
import app.pdftools.ui.PdfSelectFragment
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import android.content.Context
import android.content.Intent
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.MainActivityNew
import com.example.coloring_book.activity.ActivityFullscreenCreation
import com.base.toolslibrary.activity.EatActivity
import com.base.toolslibrary.activity.RulerActivity
import com.base.toolslibrary.activity.biaoqing.BiaoQingActivity
import com.base.toolslibrary.activity.light.AlarmLightActivity
import com.base.toolslibrary.activity.light.FlashLightActivity
import com.base.toolslibrary.activity.light.MultiLightActivity
import com.base.toolslibrary.activity.light.ScreenLightActivity
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.example.tallynotes.ui.NotesMainActivity
import com.ralrobex.pic_toolslibrary.PictureSketchActivity
import com.ralrobex.pic_toolslibrary.PictureNineActivity
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.pic_toolslibrary.PictureTextActivity
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.pic_toolslibrary.CyriRaSettingActivity
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity
import com.ralrobex.scanlibrary.img.ImageSourceActivity
import com.ralrobex.scanlibrary.img.SDSourcesActivity
import agreement.AgreementUrls
import app.settings.AboutFragment
import app.settings.FiveSettingFragment
import com.valbelix.setting.FragmentSetActivity
import com.valbelix.setting.PolicyDefaultToolsSetActivity
import com.valbelix.setting.SettSet2Activity
import com.valbelix.setting.Setting4Activity

/** One entry of the main screen's list: its label, the screen it starts and the extras that screen reads. */
class MainScreen(val label: String, val target: Class<*>, vararg val extras: Pair<String, String>) {
    /**
     * Inside apply, a plain extras would resolve to the Intent's own extras Bundle, so the
     * qualified this is needed to read this entry's pairs. Each pair becomes a string extra; with
     * a repeated key, the later pair wins.
     */
    fun intent(context: Context): Intent = Intent(context, target).apply { for ((k, v) in this@MainScreen.extras) putExtra(k, v) }

    /**
     * Anything that renders entries through toString, such as a list adapter, shows the label.
     */
    override fun toString() = label
}

/**
 * Holds the list in a singleton; the list is built on the first access to MainScreens.
 */
object MainScreens {
    @JvmField
    val LIST = listOf(
        MainScreen("ImageCategoryActivity", ImageCategoryActivity::class.java),
        MainScreen("NotesMainActivity", NotesMainActivity::class.java),
        MainScreen("普通计算器", CommonJiSuanQiActivity::class.java, "KEY" to "普通"),
        MainScreen("科学计算器", CommonJiSuanQiActivity::class.java, "KEY" to "科学"),
        MainScreen("进制计算器", CommonJiSuanQiActivity::class.java, "KEY" to "进制"),
        MainScreen("长度转换器", CommonJiSuanQiActivity::class.java, "KEY" to "长度"),
        MainScreen("面积换算", CommonJiSuanQiActivity::class.java, "KEY" to "面积"),
        MainScreen("温度计算器", CommonJiSuanQiActivity::class.java, "KEY" to "温度"),
        MainScreen("重量转换器", CommonJiSuanQiActivity::class.java, "KEY" to "重量"),
        MainScreen("亲戚计算器", CommonJiSuanQiActivity::class.java, "KEY" to "亲戚"),
        MainScreen("RulerActivity", RulerActivity::class.java),
        MainScreen("EatActivity", EatActivity::class.java, "KEY" to "file:///android_asset/eat.html"),
        MainScreen("BiaoQingActivity", BiaoQingActivity::class.java),
        MainScreen("SpyglassToolsActivity", SpyglassToolsActivity::class.java),
        MainScreen("Setting4Activity", Setting4Activity::class.java),
        MainScreen("设置", SettSet2Activity::class.java),
        MainScreen("隐私政策", PolicyDefaultToolsSetActivity::class.java, "TITLE" to "隐私政策", "CONTENT" to AgreementUrls.privacyUrl!!),
        MainScreen("用户协议", PolicyDefaultToolsSetActivity::class.java, "TITLE" to "用户协议", "CONTENT" to AgreementUrls.userUrl!!),
        MainScreen("FiveSettingFragment", FragmentSetActivity::class.java, "FRAGMENT" to FiveSettingFragment::class.java.name),
        MainScreen("AboutFragment", FragmentSetActivity::class.java, "FRAGMENT" to AboutFragment::class.java.name),
        MainScreen("MainActivityNew", MainActivityNew::class.java),
        MainScreen("ActivityFullscreenCreation", ActivityFullscreenCreation::class.java),
        MainScreen("MultiLightActivity", MultiLightActivity::class.java),
        MainScreen("AlarmLightActivity", AlarmLightActivity::class.java),
        MainScreen("FlashLightActivity", FlashLightActivity::class.java),
        MainScreen("ScreenLightActivity", ScreenLightActivity::class.java),
        MainScreen("PictureSketchActivity", PictureSketchActivity::class.java),
        MainScreen("PictureNineActivity", PictureNineActivity::class.java),
        MainScreen("PicturePixelActivity", PicturePixelActivity::class.java),
        MainScreen("ColorPictureActivity", ColorPictureActivity::class.java),
        MainScreen("PCCompressActivity", PCCompressActivity::class.java),
        MainScreen("PictureTextActivity", PictureTextActivity::class.java),
        MainScreen("CaptureScanActivity", CaptureScanActivity::class.java),
        MainScreen("CyriRaSettingActivity", CyriRaSettingActivity::class.java),
        MainScreen("AboutToolActivity", AboutToolActivity::class.java),
        MainScreen("ImageToPdfActivity", ImageToPdfActivity::class.java),
        MainScreen("PdfToImageActivity", PdfToImageActivity::class.java),
        MainScreen("AddPasswordToPdfActivity", AddPasswordToPdfActivity::class.java),
        MainScreen("ImageToPdfFragment", FragmentSetActivity::class.java, "FRAGMENT" to ImageToPdfFragment::class.java.name),
        MainScreen("PdfSelectFragment", FragmentSetActivity::class.java, "FRAGMENT" to PdfSelectFragment::class.java.name),
        MainScreen("ScanMenuActivity", ScanMenuActivity::class.java),
        MainScreen("SDSourcesActivity", SDSourcesActivity::class.java),
        MainScreen("ImageSourceActivity", ImageSourceActivity::class.java),
        MainScreen("BodyScanDetailsActivity", BodyScanDetailsActivity::class.java),
    )
}
