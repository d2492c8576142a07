package app.picker

/** Forwards each observed value to the callback. */
class CallbackObserver(
    val callback: (List<MediaItem>?) -> Unit
) : androidx.lifecycle.t_2<List<MediaItem>> {
    override fun a(t: List<MediaItem>) {
        callback(t)
    }
}
