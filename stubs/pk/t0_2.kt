// Stand-in for kotlinx Dispatchers under its shrunk name (b = IO).
package pk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object t0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
