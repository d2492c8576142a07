/*
 * Robolectric tests for the image tools: sketch, nine-grid cut, pixelate, colour picker, compress,
 * picture text, capture scan, settings and about screen. Each test opens one activity and feeds it
 * a generated picture with pick, using helpers inherited from PictureToolTest. It then checks the
 * shown bitmap's pixels, the saved paths collected in ScanNow.scanned, the screen's texts and its
 * dialogs. Background saves are awaited with settle, which is given a condition such as a path
 * being recorded or the loading dialog closing.
 */
package com.hchw.huancaihuajian

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.Settings
import android.widget.Switch
import android.widget.TextView
import com.flask.colorpicker.ColorPickerView
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.pic_toolslibrary.CyriRaSettingActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.pic_toolslibrary.PictureNineActivity
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.pic_toolslibrary.PictureSketchActivity
import com.ralrobex.pic_toolslibrary.PictureTextActivity
import imaging.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.FileUtils
import utils.PreferencesHolder
import java.io.File

class PicTools2Test : PictureToolTest() {
    @Test
    fun sketchSavesNothingBeforeAPickThenShowsPencilLinesOnWhiteAndSaves() {
        val a = Robolectric.buildActivity(PictureSketchActivity::class.java).setup().get()
        // Saving before any picture is picked must not open a dialog.
        a.binding.saveButton.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        a.binding.pickButton.performClick()
        // The source picture has two greys, 50 and 200.
        pick(a, pictureFile("sketch", Color.rgb(50, 50, 50), Color.rgb(200, 200, 200)))
        val sketch = shown(a.binding.imageView)!!
        // Row 45, across x from 0 to 119, so the picture must be at least 120 pixels wide.
        val row = (0 until 120).map { sketch.getPixel(it, 45) }
        // Equal red and blue in every pixel means the sketch has no colour cast.
        assertTrue(row.all { Color.red(it) == Color.blue(it) })
        // x = 5 must be pure white while some pixel is darker than 160 in red, so there are white
        // paper and pencil strokes.
        assertEquals(Color.WHITE, row[5])
        assertTrue(row.any { Color.red(it) < 160 })
        a.binding.saveButton.performClick()
        // The save is waited on until a path is recorded and the loading dialog has closed.
        settle { ScanNow.scanned.isNotEmpty() && !FileUtils.loadingDialog.isShowing }
        assertTrue(ScanNow.scanned[0].contains("/示例应用/图片转素描图/"))
        assertTrue(lastSaved().sameAs(sketch))
        // The screen must show the saved-to text followed by the exact saved path.
        assertTrue(texts(a).contains(a.getString(R.string.已保存到) + ScanNow.scanned[0]))
    }

    @Test
    fun nineCutsTheSavedTilesInOrderAndBackLeaves() {
        val a = Robolectric.buildActivity(PictureNineActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        // With a 120 by 90 picture, each 40 by 30 cell has red 0, 100 or 200 by column and green
        // 0, 100 or 200 by row.
        pick(a, pictureFile("nine") { x, y -> Color.rgb(x / 40 * 100, y / 30 * 100, 0) })
        a.binding.saveButton.performClick()
        // The activity stores the tile list in the result text's tag, so a non-null tag means
        // cutting has finished.
        settle { a.resultText.tag != null }
        @Suppress("UNCHECKED_CAST") val files = a.resultText.tag as List<File>
        assertEquals(9, files.size)
        // Tiles go row by row: tile n = 5 sits in column 5 % 3 = 2 and row 5 / 3 = 1, so its
        // centre (20, 15) should be red 200 and green 100, within 8 to allow for JPEG loss.
        files.forEachIndexed { n, f ->
            assertTrue(f.name.endsWith("_${n + 1}.jpg"))
            val tile = BitmapFactory.decodeFile(f.path)
            assertEquals(40, tile.width)
            assertEquals(n % 3 * 100.0, Color.red(tile.getPixel(20, 15)).toDouble(), 8.0)
            assertEquals(n / 3 * 100.0, Color.green(tile.getPixel(20, 15)).toDouble(), 8.0)
        }
        // The result text must name the folder that holds the tiles.
        assertTrue(a.resultText.text.contains(files[0].parent!!))
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pixelSaysWithoutPictureThenSavesItInBlocks() {
        val a = Robolectric.buildActivity(PicturePixelActivity::class.java).setup().get()
        a.binding.saveButton.performClick()
        assertTrue(texts(a).contains(a.getString(R.string.请先选择图片)))
        assertTrue(ScanNow.scanned.isEmpty())
        a.binding.pickButton.performClick()
        // Red and green rise by 2 per pixel, so neighbouring blocks always differ.
        pick(a, pictureFile("pixel") { x, y -> Color.rgb(x * 2, y * 2, 0) })
        // At progress 8 the checks expect 10-pixel blocks: (0, 0) and (9, 9) share one block, and
        // (10, 0) starts the next, whose source red is 20 higher.
        a.binding.seekBar.progress = 8
        a.binding.saveButton.performClick()
        settle { ScanNow.scanned.isNotEmpty() }
        val out = lastSaved()
        assertEquals(out.getPixel(0, 0), out.getPixel(9, 9))
        assertNotEquals(out.getPixel(0, 0), out.getPixel(10, 0))
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun colourDialogConfirmSetsTheColourAndCancelLeavesIt() {
        val a = Robolectric.buildActivity(ColorPictureActivity::class.java).setup().get()
        // Opens the dialog, sets lightness on the first ColorPickerView in it, presses the given
        // button, then waits for the dialog to close.
        fun choose(lightness: Float, button: Int) {
            a.binding.actionButton.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            views(dialog.window!!.decorView).filterIsInstance<ColorPickerView>()[0].setLightness(lightness)
            dialog.getButton(button).performClick()
            settle { !dialog.isShowing }
        }
        choose(0.5f, DialogInterface.BUTTON_POSITIVE)
        // Saturation 0 and value 0.5 give a neutral grey, the colour the test expects lightness
        // 0.5 to produce.
        val grey = Color.HSVToColor(floatArrayOf(0f, 0f, 0.5f))
        assertEquals(grey, a.currentColor)
        assertEquals(grey, (a.binding.imageView.background as android.graphics.drawable.ColorDrawable).color)
        // Cancelling after choosing lightness 0.2 must leave the colour from the first choice in
        // place.
        choose(0.2f, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(grey, a.currentColor)
    }

    @Test
    fun compressSavesAJpegAndShowsBothSizes() {
        val a = Robolectric.buildActivity(PCCompressActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        val src = pictureFile("compress") { x, y -> Color.rgb(x * 2, y * 2, x + y) }
        pick(a, src)
        a.binding.saveButton.performClick()
        // single() is read with no settle after the click, so the compress save must finish before
        // performClick returns, and it must record exactly one path.
        val out = ScanNow.scanned.single()
        assertTrue(out.endsWith(".jpg"))
        // Its return value is ignored here.
        lastSaved()
        // The text joins the before label, the source size, the after label and the output size
        // with no spaces.
        assertEquals("压缩前" + ImageUtils.getFileSize(a.selectedPath) + "压缩后" + ImageUtils.getFileSize(out), a.binding.resultText.text.toString())
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pictureTextShowsThePictureAndItsDialogCloses() {
        val a = Robolectric.buildActivity(PictureTextActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        pick(a, pictureFile("text", Color.RED, Color.GREEN))
        // The preview must show the picture's second colour, green, at (100, 10).
        assertEquals(Color.GREEN, shown(a.binding.imageView)!!.getPixel(100, 10))
        a.binding.actionButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { !dialog.isShowing }
    }

    @Test
    fun captureScanOpensAndItsButtonClosesIt() {
        val a = Robolectric.buildActivity(CaptureScanActivity::class.java).setup().get()
        // The screen must have exactly one TextView, and tapping it must finish the activity.
        views(a.window.decorView).filterIsInstance<TextView>().single().performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun settingSwitchShowsAndStoresTheSetting() {
        val a = Robolectric.buildActivity(CyriRaSettingActivity::class.java).setup().get()
        // single() fails unless the screen holds exactly one Switch; it starts unchecked.
        val switch = views(a.window.decorView).filterIsInstance<Switch>().single()
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(PreferencesHolder.preferences.getBoolean("isSetting", false))
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // A fresh instance reads the stored value back, so the setting outlives the activity.
        val again = Robolectric.buildActivity(CyriRaSettingActivity::class.java).setup().get()
        assertTrue(views(again.window.decorView).filterIsInstance<Switch>().single().isChecked)
    }

    @Test
    fun aboutCopiesTheDeviceIdAfterTenTapsAndBackCloses() {
        // Seeds the id value "id42" that the about screen is expected to copy.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "id42")
        val a = Robolectric.buildActivity(AboutToolActivity::class.java).setup().get()
        // The first two TextViews in traversal order are taken as the back button and the name.
        val (back, name) = views(a.window.decorView).filterIsInstance<TextView>()
        // Nine taps must leave the clipboard empty; the tenth copies the id and shows it in a
        // toast.
        repeat(9) { name.performClick() }
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())
        name.performClick()
        assertEquals("id42", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("id42"))
        back.performClick()
        assertTrue(a.isFinishing)
    }
}
