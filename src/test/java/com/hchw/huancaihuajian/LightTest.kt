/*
 * Robolectric tests drive four light-screen activities through their views and check background
 * colours, exclusive mode selection, timed colour alternation, torch state and control visibility.
 * Each test builds its own activity with open, which runs the create, start and resume steps
 * before returning the instance. Timed behaviour is checked by advancing the main looper's clock
 * with idle instead of sleeping, so Handler-posted toggles run in a fixed order. The strobe test
 * registers a camera with the shadowed CameraManager before opening the activity, so the torch has
 * a target.
 */
package com.hchw.huancaihuajian

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.base.toolslibrary.activity.light.AlarmLightActivity
import com.base.toolslibrary.activity.light.FlashLightActivity
import com.base.toolslibrary.activity.light.MultiLightActivity
import com.base.toolslibrary.activity.light.ScreenLightActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import com.jaygoo.widget.RangeSeekBar
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LightTest {
    /**
     * Runs every main-looper task that falls due within the next ms of looper time, so timed
     * colour or torch changes happen without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()
    /**
     * The cast throws ClassCastException unless the view's background is a plain ColorDrawable.
     */
    private fun color(v: View) = (v.background as ColorDrawable).color

    @Test
    fun multiLightButtonsSelectTheirModeAndColour() {
        val a = open(MultiLightActivity::class.java)
        // Each pair is a mode view and the colour resource that lightLayout must show after that
        // view is clicked.
        for ((mode, res) in listOf(a.greenMode to R.color.color_00ff00, a.orangeMode to R.color.color_ff7f00,
                a.purpleMode to R.color.color_8b00ff, a.blueMode to R.color.color_0000ff)) {
            mode.performClick()
            // Removing the clicked view from the four leaves the other three, and none of them may
            // stay selected, so selection is exclusive.
            assertTrue(mode.isSelected && !(listOf(a.blueMode, a.greenMode, a.orangeMode, a.purpleMode) - mode).any { it.isSelected })
            assertEquals(a.getColor(res), color(a.lightLayout))
        }
        a.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun alarmLightAlternatesItsColoursWhileOpen() {
        val a = open(AlarmLightActivity::class.java)
        val screen = a.findViewById<View>(R.id.alarm_layout)
        val first = color(screen)
        // The test passes only if an odd number of colour switches fall in each 400 ms window, for
        // example one switch every 400 ms.
        idle(400)
        assertNotEquals(first, color(screen))
        idle(400)
        assertEquals(first, color(screen))
        a.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun strobeFlashesTheTorchAtTheDelayTheSliderSets() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val a = open(FlashLightActivity::class.java)
        // Opening the activity is expected to switch the torch on for camera "0" at once.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        val slider = a.findViewById<RangeSeekBar>(R.id.flash_slider)
        // The drag assumes the track runs from r to width minus r; with width 1000 and r 20, the
        // move lands at 20 + 0.3 * 960 = 308, 30% along.
        val r = slider.progressRadius
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to r, MotionEvent.ACTION_MOVE to r + 0.3f * (slider.width - 2 * r),
                MotionEvent.ACTION_UP to r + 0.3f * (slider.width - 2 * r))) {
            // Every event shares downTime and eventTime t; y = r keeps the touch on the thumb's
            // row, and metaState is 0.
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, r, 0))
        }
        // The test expects a 30% drag to give a delay between 290 and 300 ms.
        assertTrue(a.flashDelay in 290..300)
        // The test expects the torch to be on after one delay, off after two and on again after
        // three.
        idle(a.flashDelay.toLong())
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        idle(a.flashDelay.toLong())
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        idle(a.flashDelay.toLong())
        assertTrue(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun screenLightHidesItsControlsAndTheButtonShowsThemAgain() {
        val a = open(ScreenLightActivity::class.java)
        // One tap on the root must hide both the panel and the title bar, show the button, and
        // clear controlsVisible.
        a.findViewById<View>(R.id.screen_light_root).performClick()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(a.controlPanel, a.titleBar, a.showControlsButton).map { it.visibility })
        assertFalse(a.controlsVisible)
        a.showControlsButton.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(a.controlPanel, a.titleBar, a.showControlsButton).map { it.visibility })
        assertTrue(a.controlsVisible)
    }
}
