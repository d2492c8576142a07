package app.picker

import androidx.lifecycle.Observer

/** Forwards each observed value to the callback. */
class CallbackObserver(
    val callback: (List<MediaItem>?) -> Unit
) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        callback(value)
    }
}
