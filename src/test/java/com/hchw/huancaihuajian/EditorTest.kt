/*
 * Robolectric tests of a photo editor flow: the home screen, a first page that picks a photo and a
 * background and blends them, a crop page, a second page with filters, text, stickers and save, a
 * sticker picker and a creations list. start grants write storage before setup unless grant is
 * false. picture writes a solid-colour PNG into the cache and returns its file Uri, which is fed
 * back as picker result data. The pages share bitmaps through static fields on
 * FirstEditPageActivity (resultBitmap, croppedBitmap), and the tests read or preset those fields
 * directly.
 */
package com.hchw.huancaihuajian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    /**
     * The grant must happen before setup(), because the lifecycle callbacks that setup runs may
     * check it.
     */
    private fun <T : Activity> start(c: Class<T>, grant: Boolean = true): T {
        val controller = Robolectric.buildActivity(c)
        if (grant) shadowOf(controller.get().application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return controller.setup().get()
    }

    /**
     * A solid bitmap, 40x20 unless sizes are given.
     */
    private fun bitmap(color: Int, w: Int = 40, h: Int = 20) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun picture(color: Int, name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap(color).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * The centre pixel of a bitmap, for example (20, 10) for 40x20. The inputs are solid colours,
     * so the centre stands for the whole result.
     */
    private fun center(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)
    private fun shown(a: FirstEditPageActivity) = (a.mainImageView.drawable as BitmapDrawable).bitmap
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The photo button is expected to start a chooser for result with code 100, wrapping an
     * ACTION_PICK intent in EXTRA_INTENT. A blue photo is returned, and the page then starts the
     * crop page for result; that crop intent is returned.
     */
    private fun pickPhoto(a: FirstEditPageActivity): Intent {
        a.photoButton.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(100, pick.requestCode)
        assertEquals(Intent.ACTION_PICK, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(Color.BLUE, "photo.png")))
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    @Test
    fun homeOpensEditorAndCreations() {
        val a = start(MainActivityNew::class.java)
        a.findViewById<View>(R.id.edit_btn).performClick()
        assertEquals(FirstEditPageActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.creation_btn).performClick()
        assertEquals(MyCreationListPageActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun firstPageBlendsPhotoOverBackgroundIntoSecondPage() {
        val a = start(FirstEditPageActivity::class.java)
        assertEquals(CropImagePageActivity::class.java.name, pickPhoto(a).component!!.className)
        // The picked blue photo is shown at once, before any crop.
        assertEquals(Color.BLUE, center(shown(a)))
        idle()
        // After the posted work runs, the image container's height is expected to equal half the
        // screen width.
        assertEquals(a.screenWidth / 2, a.imageContainer.layoutParams.height)
        a.findViewById<View>(R.id.bg_pick_btn).performClick()
        val bg = shadowOf(a).nextStartedActivityForResult
        assertEquals(101, bg.requestCode)
        // The background pick uses request code 101 and returns a red picture.
        shadowOf(a).receiveResult(bg.intent, Activity.RESULT_OK, Intent().setData(picture(Color.RED, "bg.png")))
        a.blendButton.performClick()
        // The blend button switches editMode to "1" and shows the seek bar. The background button
        // switches it back to "0" and hides the bar.
        assertEquals("1", a.editMode)
        assertEquals(View.VISIBLE, a.blendSeekBar.visibility)
        // 128 of 255 is about half. The blended centre pixel is therefore expected to hold red and
        // blue each between 100 and 150, a mix of the blue photo and the red background.
        a.blendSeekBar.progress = 128
        a.backgroundButton.performClick()
        assertEquals("0", a.editMode)
        assertEquals(View.GONE, a.blendSeekBar.visibility)
        idle()
        a.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(SecondEditPageActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The blend is read from the static resultBitmap, which the next page picks up.
        val p = center(FirstEditPageActivity.resultBitmap)
        assertTrue(Color.red(p) in 100..150 && Color.blue(p) in 100..150)
        a.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropDoneShowsTheCropAndBackKeepsThePhoto() {
        val a = start(FirstEditPageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImagePageActivity::class.java, pickPhoto(a)).setup().get()
        crop.findViewById<View>(R.id.done_btn).performClick()
        assertTrue(crop.isFinishing)
        // The crop is expected to be narrower than the 40-pixel photo.
        val cropped = FirstEditPageActivity.croppedBitmap
        assertTrue(cropped.width < 40)
        // The data is null; only the crop page's result code is replayed.
        shadowOf(a).receiveResult(crop.intent, shadowOf(crop).resultCode, null)
        // assertSame: the first page must show the very bitmap the crop stored.
        assertSame(cropped, shown(a))
        val back = Robolectric.buildActivity(CropImagePageActivity::class.java, pickPhoto(a)).setup().get()
        val photo = shown(a)
        back.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(back.isFinishing)
        shadowOf(a).receiveResult(back.intent, shadowOf(back).resultCode, null)
        // Leaving the crop page with back keeps the bitmap that was shown before.
        assertSame(photo, shown(a))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun secondPageFiltersDrawsTextAndStickerAndSaves() {
        // Set before start because the second page reads resultBitmap while it is created.
        FirstEditPageActivity.resultBitmap = bitmap(Color.rgb(200, 40, 40), 60, 60)
        val a = start(SecondEditPageActivity::class.java)
        a.findViewById<View>(R.id.tab_filter).performClick()
        idle()
        // The filter list is expected to hold 17 entries.
        assertEquals(17, a.filterRecyclerView.adapter!!.itemCount)
        a.filterRecyclerView.getChildAt(1).performClick()
        val grey = center(a.currentBitmap)
        // Filter 1 is expected to turn the picture grey, with equal red, green and blue.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        a.findViewById<View>(R.id.tab_adjust).performClick()
        assertEquals(View.GONE, a.filterRecyclerView.visibility)
        for ((tool, result) in listOf(R.id.tool_text to Intent().putExtra("text", "AB"),
            R.id.tool_sticker to Intent().putExtra("sticker", R.drawable.sticker_1))) {
            a.findViewById<View>(tool).performClick()
            val started = shadowOf(a).nextStartedActivityForResult
            // A copy is taken first, so the check still sees a change if currentBitmap is drawn on
            // in place.
            val before = a.currentBitmap.copy(Bitmap.Config.ARGB_8888, false)
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result)
            assertFalse(a.currentBitmap.sameAs(before))
        }
        a.findViewById<View>(R.id.save_btn).performClick()
        // Saving is expected to leave exactly one file in MyCreations/MyCreations under the
        // external files dir.
        assertEquals(1, File(a.getExternalFilesDir("MyCreations"), "MyCreations").listFiles()!!.size)
    }

    @Test
    fun addTextReturnsTheText() {
        val a = start(AddTextPageActivity::class.java)
        a.findViewById<EditText>(R.id.text_input).setText("Hi")
        a.findViewById<View>(R.id.done_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("Hi", shadowOf(a).resultIntent.getStringExtra("text"))
    }

    @Test
    fun stickerIsPickedOrClosed() {
        val a = start(GetAllStickerActivity::class.java)
        val grid = a.findViewById<GridView>(R.id.sticker_grid)
        assertEquals(6, grid.adapter.count)
        // Position 2 is the third cell, so sticker_3 is expected.
        grid.performItemClick(null, 2, 2)
        assertEquals(R.drawable.sticker_3, shadowOf(a).resultIntent.getIntExtra("sticker", 0))
        val b = start(GetAllStickerActivity::class.java)
        b.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(b.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).resultCode)
    }

    @Test
    fun creationsListNewestFirstWithoutTemporaryFiles() {
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.getExternalFilesDir("MyCreations"), "MyCreations").apply { mkdirs() }
        // Last-modified times of 1000 and 5000 ms set the expected order, newest first.
        val old = File(folder, "a.jpg").apply { writeText("x"); setLastModified(1000) }
        val new = File(folder, "b.jpg").apply { writeText("x"); setLastModified(5000) }
        // Files starting with temp are expected to be deleted, not listed.
        val temp = File(folder, "temp1.jpg").apply { writeText("x") }
        val a = start(MyCreationListPageActivity::class.java)
        assertEquals(listOf(new.absolutePath, old.absolutePath), MyCreationListPageActivity.imagePaths)
        assertFalse(temp.exists())
        assertEquals(2, a.findViewById<GridView>(R.id.creation_grid).adapter.count)
        a.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun creationsDeniedToasts() {
        // Without the grant, a rationale dialog is expected at start. Declining it must end in the
        // denial toast.
        start(MyCreationListPageActivity::class.java, grant = false)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝"))
    }
}
