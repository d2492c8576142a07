/*
 * When the media player is prepared, creates a ProgressTimer, stores it on the video activity and
 * starts it, unless the activity is already marked prepared.
 */
package app.picker

import android.media.MediaPlayer
import com.ralrobex.scanlibrary.img.VideoDetailsActivity

class VideoPreparedListener(val activity: VideoDetailsActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (!activity.isPrepared) {
            val timer = ProgressTimer(activity)
            activity.timer = timer
            timer.start()
        }
    }
}
