// Stand-in for kotlinx GlobalScope under its shrunk name (field a).
package pk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
object e1_2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
