package app.picker

import android.widget.Toast
import kotlinx.coroutines.withContext
import pk.t0_2

suspend fun awaitLatch(f: PickerFragment) {
    withContext(t0_2.b) {
        f.latch?.await()
    }
    Toast.makeText(f.i0(), "", Toast.LENGTH_SHORT).show()
}
