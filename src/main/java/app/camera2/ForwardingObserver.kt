package app.camera2

import androidx.lifecycle.Observer

/**
 * Forwards every value, null included, unchanged to the wrapped callback.
 */
class ForwardingObserver<T : Any>(private val callback: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        callback(value)
    }
}
