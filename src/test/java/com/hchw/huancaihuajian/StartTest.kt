/*
 * Runs one Robolectric test while a RecognitionServer is open. openAndDraw builds an Intent from
 * system properties, lets Robolectric take the activity through setup, then measures, lays out and
 * draws its decor view at a fixed 1080×1920 size. A showing dialog is painted onto the same
 * canvas. The PNG is written before any assertion runs, so a failing check still leaves the image.
 */
package com.hchw.huancaihuajian

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import recognition.RecognitionServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start: opens an activity as Android does (the launcher unless -Dstart.activity names another,
 * with -Dstart.extras="key=value;..."), draws its screen and any showing dialog over it and writes it to target/<simple name>.png.
 * The recognition stand-in runs meanwhile, as in the app's own runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOpensAndShowsItsScreen() {
        // use closes the server once openAndDraw returns or throws.
        RecognitionServer().use { openAndDraw() }
    }

    private fun openAndDraw() {
        // A blank property counts as unset, so the launcher is opened.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = if (name == null) {
            val context = RuntimeEnvironment.getApplication()
            // Fails with a NullPointerException when the package declares no launcher activity.
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent().setClassName(RuntimeEnvironment.getApplication(), name)
        }
        // Entries without '=' are skipped, and limit = 2 keeps later '=' in the value:
        // "n=3;on=true;t=a=b" gives Int 3, Boolean true and String "a=b".
        System.getProperty("start.extras")?.split(';')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            when {
                // Int is tried first, then the exact lowercase words, so "True" stays a String.
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // AT_MOST lets the dialog take its own height; one 600 pixels tall is shifted down (1920 -
        // 600) / 2 = 660 so it sits in the middle.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            canvas.translate(0f, (1920 - it.measuredHeight) / 2f)
            it.draw(canvas)
        }
        File("target").mkdirs()
        FileOutputStream(File("target", type.simpleName + ".png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Passes with an empty content view as long as the framework action bar shows.
        assertTrue(content.childCount > 0 || activity.actionBar?.isShowing == true)
        if (name == null) {
            // contains compares whole texts, so some TextView must read exactly "v1.0.0".
            assertTrue(texts(content).contains("v1.0.0"))
        }
    }

    /**
     * Depth-first; EditText and Button are TextViews too, so their text counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
