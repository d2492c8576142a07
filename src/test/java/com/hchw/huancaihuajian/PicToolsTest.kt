/*
 * Robolectric tests for the home screen's tool entries and for the watermark, blur, low-poly and
 * hidden-picture tools, using helpers inherited from PictureToolTest. The watermark tests share
 * one setup method, which enters the text before picking so that the first render already uses it.
 * Each tool test picks a generated picture and then checks the preview bitmap or the saved output.
 * Saves are awaited with settle until ScanNow.scanned holds a path and the loading dialog has
 * closed.
 */
package com.hchw.huancaihuajian

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.fragment.app.FragmentActivity
import app.category.HomeFragment
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import utils.FileUtils

class PicToolsTest : PictureToolTest() {
    @Test
    fun homeShowsItsBoxesAndRowsAndEachBoxOpensItsScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view tree can be walked straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        val all = views(host.findViewById(android.R.id.content))
        val rows = all.filterIsInstance<HorizontalScrollView>()
        // There must be exactly two horizontal rows, each with three boxes in its first child.
        assertEquals(listOf(3, 3), rows.map { (it.getChildAt(0) as ViewGroup).childCount })
        // Every view with a click listener counts as a box; the first five in traversal order are
        // checked against the listed screens.
        val boxes = all.filter { it.hasOnClickListeners() }
        assertEquals(12, boxes.size)
        listOf(GridViewActivity::class.java, PictureLowPolyActivity::class.java, PictureHideActivity::class.java,
            ToolsWaterMarkActivity::class.java, ToolsPictureBlurActivity::class.java).forEachIndexed { i, screen ->
            boxes[i].performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }

    private fun watermark(text: String): Pair<ToolsWaterMarkActivity, Bitmap> {
        val a = Robolectric.buildActivity(ToolsWaterMarkActivity::class.java).setup().get()
        a.binding.textInputEditText.setText(text)
        a.binding.xztp.performClick()
        val file = pictureFile("wm", Color.BLACK, Color.BLUE)
        // pick is expected to answer request code 0x65, which is 101.
        assertEquals(0x65, pick(a, file))
        // Returns the activity together with the undecorated picture decoded from the same file,
        // for comparison.
        return a to BitmapFactory.decodeFile(file.path)
    }

    @Test
    fun watermarkPickShowsTheTextOnThePicture() {
        val (a, picked) = watermark("水印")
        val preview = shown(a.binding.img)!!
        assertEquals(picked.width, preview.width)
        // The preview keeps the picture's width but not its pixels, so text was drawn on it.
        assertFalse(preview.sameAs(picked))
    }

    @Test
    fun watermarkWithoutTextShowsTheErrorAndThePlainPicture() {
        val (a, picked) = watermark("")
        assertEquals(a.getString(R.string.please_input_shuiying), a.binding.textInputLayout.error)
        // With empty text the preview must be the plain picture, pixel for pixel.
        assertTrue(shown(a.binding.img)!!.sameAs(picked))
    }

    @Test
    fun watermarkEditsRerenderThePreviewAndResetRestoresIt() {
        val (a, _) = watermark("水印")
        val b = a.binding
        val start = shown(b.img)!!
        var last = start
        // Each of the five edits must change the preview from the one before it.
        listOf({ b.seekbar1.progress = 90 }, { b.seekbar2.progress = 60 }, { b.seekbar3.progress = 10 },
            { b.toggle.check(R.id.b3) }, { b.textInputEditText.setText("另一个") }).forEach { edit ->
            edit()
            val now = shown(b.img)!!
            assertFalse(now.sameAs(last))
            last = now
        }
        // The text is put back first, so only ys has to restore the sliders and the toggle for the
        // preview to match start again.
        b.textInputEditText.setText("水印")
        b.ys.performClick()
        assertTrue(shown(b.img)!!.sameAs(start))
    }

    @Test
    fun watermarkSaveWritesThePreviewAndSaysWhere() {
        val (a, _) = watermark("水印")
        a.binding.toolbar.menu.performIdentifierAction(R.id.save_pic, 0)
        settle { ScanNow.scanned.isNotEmpty() && !FileUtils.loadingDialog.isShowing }
        // The saved path must contain the picwater folder and the Image- prefix.
        assertTrue(ScanNow.scanned[0].contains("/tools/picwater/Image-"))
        assertTrue(lastSaved().sameAs(shown(a.binding.img)))
        assertTrue(texts(a).contains(a.getString(R.string.save_to) + ScanNow.scanned[0]))
        // A drawable with no bitmap; saving again must still close the loading dialog, or settle
        // times out.
        a.binding.img.setImageDrawable(BitmapDrawable(a.resources, null as Bitmap?))
        a.binding.toolbar.menu.performIdentifierAction(R.id.save_pic, 0)
        settle { !FileUtils.loadingDialog.isShowing }
    }

    @Test
    fun blurShowsThePickedPictureBlurredAndBackLeaves() {
        val a = Robolectric.buildActivity(ToolsPictureBlurActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        pick(a, pictureFile("blur", Color.BLACK, Color.WHITE))
        val shown = shown(a.binding.imageView)!!
        // After masking off alpha, some pixel in row 40 must be neither black nor white, so the
        // blur mixes the two colours.
        assertTrue((0 until shown.width).any { shown.getPixel(it, 40) and 0xFFFFFF !in listOf(0, 0xFFFFFF) })
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun lowPolyNoticesGeneratesAndSaves() {
        val a = Robolectric.buildActivity(PictureLowPolyActivity::class.java).setup().get()
        a.binding.saveButton.performClick()
        a.binding.actionButton.performClick()
        // Both messages must appear when saving and generating are tried before any pick.
        assertTrue(texts(a).contains("请先选择或者生成图片") && texts(a).contains("请先选择图片"))
        assertTrue(ScanNow.scanned.isEmpty())
        a.binding.pickButton.performClick()
        pick(a, pictureFile("poly", Color.RED, Color.BLUE))
        val picked = shown(a.binding.imageView)!!
        a.binding.actionButton.performClick()
        // Generation is done once a different bitmap object is shown and the loading dialog has
        // closed.
        settle { shown(a.binding.imageView) !== picked && !FileUtils.loadingDialog.isShowing }
        val poly = shown(a.binding.imageView)!!
        val px = IntArray(poly.width * poly.height).also { poly.getPixels(it, 0, poly.width, 0, 0, poly.width, poly.height) }
        assertFalse(poly.sameAs(picked))
        // Every pixel must be exactly red or blue: polygons are filled with source colours and are
        // not blended.
        assertTrue(px.all { it == Color.RED || it == Color.BLUE })
        a.binding.actionButton.performClick()
        // Generating again from a generated picture must ask for a new picture.
        assertTrue(texts(a).contains("请重新选择图片"))
        a.binding.saveButton.performClick()
        settle { ScanNow.scanned.isNotEmpty() && !FileUtils.loadingDialog.isShowing }
        // The low-poly save goes to its own folder.
        assertTrue(ScanNow.scanned[0].contains("/示例目录/LowPoly图片/"))
        assertTrue(lastSaved().sameAs(poly))
    }

    @Test
    fun hiddenPictureShowsTheFrontOnWhiteAndTheBackOnBlackAndSaves() {
        val a = Robolectric.buildActivity(PictureHideActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        pick(a, pictureFile("front", Color.WHITE, Color.rgb(128, 128, 128)))
        a.binding.pickButton.performClick()
        pick(a, pictureFile("back", Color.BLACK, Color.rgb(68, 68, 68)))
        // The shown front bitmap must be mutable.
        assertTrue(shown(a.firstImageView)!!.isMutable)
        a.binding.actionButton.performClick()
        // The result is built off the click path; the test waits for it and then expects the
        // progress bar at 100.
        settle { a.result != null }
        assertEquals(100, a.progressBar.progress)
        // over white: 128 + gray / 2 of the front; over black: gray / 2 of the back
        for ((x, white, black) in listOf(Triple(10, 255, 0), Triple(100, 192, 34))) {
            val p = a.result.getPixel(x, 40)
            // For x = 100 the targets are 192 over white and 34 over black: 255 - alpha = 192 - 34
            // gives alpha 97, and the channel is 34 * 255 / 97, about 89.
            val alpha = p ushr 24
            val c = p and 0xFF
            // Composites the low channel over white and over black with the usual alpha blend,
            // within 3 for rounding.
            assertEquals(white.toDouble(), (c * alpha + 255 * (255 - alpha)) / 255.0, 3.0)
            assertEquals(black.toDouble(), c * alpha / 255.0, 3.0)
        }
        a.binding.saveButton.performClick()
        settle { ScanNow.scanned.isNotEmpty() }
        lastSaved()
        assertTrue(texts(a).contains(a.getString(R.string.已保存到) + ScanNow.scanned[0]))
        // A back picture of the same size turned on its side is fitted to the front before blending.
        val turned = pictureFile("turned").apply { outputStream().use { Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        a.binding.pickButton.performClick()
        pick(a, turned)
        // The old object is kept so settle can wait until a new result replaces it.
        val before = a.result
        a.binding.actionButton.performClick()
        settle { a.result !== before }
        // The result keeps the front's 120 by 90 shape and not the back's 90 by 120.
        assertEquals(listOf(120, 90), listOf(a.result.width, a.result.height))
    }
}
