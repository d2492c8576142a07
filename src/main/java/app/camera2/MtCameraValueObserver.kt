/*
 * Delivers each observed LiveData value unchanged to the given callback.
 */
package app.camera2

import androidx.lifecycle.Observer

class MtCameraValueObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
