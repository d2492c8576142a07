package app.picker

import android.os.Handler
import android.os.Looper
import com.ralrobex.scanlibrary.img.VideoDetailsActivity

// Starts the prepared video and moves the SeekBar of VideoDetailsActivity with it every 500 ms.
class ProgressTimer(private val activity: VideoDetailsActivity) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        activity.isPrepared = true
        activity.seekBar.max = activity.player.duration
        activity.player.start()
        run()
    }

    override fun run() {
        activity.seekBar.progress = activity.player.currentPosition
        handler.postDelayed(this, 500)
    }

    fun cancel() = handler.removeCallbacks(this)
}
