/*
 * Robolectric tests cover the PDF tools: turning images into a PDF, rendering PDF pages as images,
 * adding a password, and saving a result again. Helper methods write real temp files (blank PNGs
 * of a given size, and PDFBox documents with 30 by 40 point pages) and build the Intent a picker
 * would return. answer replies to the activity's pending startActivityForResult, and waitFor polls
 * while work posted from other threads reaches the main looper. Results are checked by reopening
 * the written files with PDFBox or ImageIO, so the activities must write real files to the host
 * file system.
 */
package com.hchw.huancaihuajian

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.pdftools.ui.ImageToPdfFragment
import app.pdftools.ui.PdfSelectFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import com.ralrobex.pic_toolslibrary.pdf.PdfToImgConversionActivity
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity
import com.valbelix.setting.FragmentSetActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    /**
     * Grants both storage permissions on the application shadow; tests call this before any click
     * that needs the permitted path.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    /**
     * Only the width and height matter here; the tests check page and image sizes, never pixel
     * content.
     */
    private fun png(w: Int, h: Int) = File.createTempFile("img", ".png").also { ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", it) }

    /**
     * PDRectangle takes its size in points, so every page is 30 by 40 points.
     */
    private fun pdf(pages: Int) = File.createTempFile("doc", ".pdf").also { f ->
        PDDocument().use { d -> repeat(pages) { d.addPage(PDPage(PDRectangle(30f, 40f))) }; d.save(f) }
    }

    /**
     * The first file creates the ClipData and later files are added as extra items, as a
     * multi-select picker returns them; files[0] throws if no file is passed.
     */
    private fun picked(vararg files: File) = Intent().apply {
        clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).also { c -> files.drop(1).forEach { c.addItem(ClipData.Item(Uri.fromFile(it))) } }
    }

    private fun waitFor(done: () -> Boolean) {
        // Makes up to 200 checks 50 ms apart, about 10 seconds in all, and runs the main looper
        // between checks so results posted from worker threads get delivered.
        repeat(200) { if (done()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        fail("timed out")
    }

    /**
     * Pops the pending request, checks its request code and delivers RESULT_OK with data.
     */
    private fun answer(a: Activity, code: Int, data: Intent) {
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(code, request.requestCode)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data)
        // Clearing the queue means later nextStartedActivity checks see only activities started
        // after this answer.
        shadowOf(a).clearNextStartedActivities()
    }

    @Test
    fun imagesToPdfActivity() {
        val a = Robolectric.buildActivity(ImageToPdfActivity::class.java).setup().get()
        // With this stored flag set and storage permissions not yet granted, the first click is
        // expected to show only the toast and start no picker.
        prefs.PreferencesHolder.preference.edit().putBoolean("isGetFilePremiss", true).commit()
        a.binding.pickButton.performClick()
        assertEquals("获取本地文件权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        grant()
        a.binding.pickButton.performClick()
        // Request code 1 receives two images, 40 by 30 and 20 by 50.
        answer(a, 1, picked(png(40, 30), png(20, 50)))
        waitFor { a.binding.resultText.text.endsWith(".pdf") }
        Loader.loadPDF(File(a.binding.resultText.text.toString())).use {
            assertEquals(2, it.numberOfPages)
            // Page 2 is 50 high, the same as the second image's 50 pixel height, so each page
            // takes its image's size one pixel to one point.
            assertEquals(50f, it.getPage(1).mediaBox.height)
        }
    }

    @Test
    fun imagesToPdfFragmentAsksWritePermissionFirst() {
        // FragmentSetActivity is given the fragment's class name under the "FRAGMENT" extra and
        // hosts that fragment.
        val a = Robolectric.buildActivity(FragmentSetActivity::class.java,
            Intent().putExtra("FRAGMENT", ImageToPdfFragment::class.java.name)).setup().get()
        // The test uses the root's children by index: child 0 opens the picker, child 1 starts
        // conversion and child 2 shows the output path.
        val root = (a.supportFragmentManager.fragments[0] as ImageToPdfFragment).view as ViewGroup
        root.getChildAt(1).performClick()
        // Starting conversion before the permission is granted must request it with code 100.
        assertEquals(100, shadowOf(a).lastRequestedPermission.requestCode)
        grant()
        root.getChildAt(0).performClick()
        answer(a, 1, picked(png(10, 10), png(10, 10), png(10, 10)))
        // Reporting code 100 with result 0 (PERMISSION_GRANTED) is what starts conversion of the
        // three picked images.
        a.onRequestPermissionsResult(100, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(0))
        val text = root.getChildAt(2) as TextView
        waitFor { text.text.endsWith(".pdf") }
        Loader.loadPDF(File(text.text.toString())).use { assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun pdfToImagesThenConversionScreen() {
        grant()
        val a = Robolectric.buildActivity(PdfToImageActivity::class.java).setup().get()
        // With no PDF picked, the action button must start nothing.
        a.binding.actionButton.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        a.binding.pickButton.performClick()
        // Request code 2 is the PDF pick; the file has 2 pages.
        answer(a, 2, Intent().setData(Uri.fromFile(pdf(2))))
        a.binding.actionButton.performClick()
        lateinit var shown: Intent
        // Keeps the first activity started after conversion; its extras are reused to open the
        // conversion screen.
        waitFor { shadowOf(a).nextStartedActivity?.also { shown = it } != null }
        val images = shown.getStringArrayListExtra("images")!!
        assertEquals(2, images.size)
        // Each page is 30 by 40 points and renders as 60 by 80 pixels, twice its size in points.
        images.forEach { ImageIO.read(File(it)).run { assertEquals(60, width); assertEquals(80, height) } }
        val c = Robolectric.buildActivity(PdfToImgConversionActivity::class.java, shown).setup().get()
        // The test expects the result layout to hold 3 children for the 2 images.
        assertEquals(3, c.binding.resultLayout.childCount)
        c.binding.backButton.performClick()
        assertTrue(c.isFinishing)
    }

    @Test
    fun pdfSelectFragmentKeepsChoice() {
        grant()
        val a = Robolectric.buildActivity(FragmentSetActivity::class.java,
            Intent().putExtra("FRAGMENT", PdfSelectFragment::class.java.name)).setup().get()
        val f = a.supportFragmentManager.fragments[0] as PdfSelectFragment
        f.view!!.performClick()
        val request = shadowOf(a).peekNextStartedActivityForResult()
        // The picker is launched as a chooser whose wrapped EXTRA_INTENT asks for type
        // application/pdf.
        assertEquals("application/pdf", request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val uri = Uri.fromFile(pdf(1))
        answer(a, 2, Intent().setData(uri))
        assertEquals(uri, f.selectedPdf)
    }

    @Test
    fun addPassword() {
        grant()
        val a = Robolectric.buildActivity(AddPasswordToPdfActivity::class.java).setup().get()
        a.binding.pickButton.performClick()
        answer(a, 2, Intent().setData(Uri.fromFile(pdf(2))))
        val input = a.findViewById<TextInputEditText>(R.id.pdf_password)
        // A password made only of spaces is expected to be rejected like an empty one, with the
        // error shown on the layout.
        input.setText("  ")
        a.binding.actionButton.performClick()
        assertEquals("请输入密码", a.findViewById<TextInputLayout>(R.id.pdf_password_layout).error)
        input.setText("secret")
        a.binding.actionButton.performClick()
        // The path is read straight after the click with no waitFor, so encryption must finish
        // before performClick returns.
        val out = File(a.binding.resultText.text.toString())
        // Opening without a password must fail, and opening with "secret" must give back both
        // pages.
        assertThrows(InvalidPasswordException::class.java) { Loader.loadPDF(out).close() }
        Loader.loadPDF(out, "secret").use { assertEquals(2, it.numberOfPages) }
    }

    @Test
    fun saveEndSavesAgain() {
        val a = Robolectric.buildActivity(SaveEndActivity::class.java,
            Intent().putExtra("imagePath", png(30, 20).path)).setup().get()
        a.binding.saveButton.performClick()
        // A dialog must be showing as soon as the save starts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val dir = a.getExternalFilesDir(null)!!
        // The save is done once any file whose path contains "pdfimage" appears under the app's
        // external files directory.
        waitFor { dir.walk().any { it.path.contains("pdfimage") && it.isFile } }
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }
}
