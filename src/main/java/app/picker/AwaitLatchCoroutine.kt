/*
 * Suspends on the IO dispatcher until the fragment's latch reaches zero, then shows a short toast;
 * a null latch skips the wait.
 */
package app.picker

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun awaitLatch(fragment: PickerFragment) {
    withContext(Dispatchers.IO) {
        fragment.latch?.await()
    }
    Toast.makeText(fragment.requireActivity(), "", Toast.LENGTH_SHORT).show()
}
