package app.picker

import android.os.Handler
import android.os.Looper
import com.ralrobex.scanlibrary.img.VideoDetailsActivity

// Moves the SeekBar of VideoDetailsActivity with the video every 500 ms.
class ProgressTimer(private val activity: VideoDetailsActivity) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        activity.isPrepared = true
        activity.seekBar.max = activity.videoView.duration
        run()
    }

    override fun run() {
        activity.seekBar.progress = activity.videoView.currentPosition
        handler.postDelayed(this, 500)
    }

    fun cancel() = handler.removeCallbacks(this)
}
