// Stand-in for Compose runtime ComposableLambdaKt (androidx.compose.runtime.internal): returns the block itself.
package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Hands back the block itself; key and tracked are ignored.
 */
object ComposableLambdaKt {
    @JvmStatic
    fun composableLambda(composer: Composer?, key: Int, tracked: Boolean, block: Function2<Composer?, Int, Unit>): Function2<Composer?, Int, Unit> = block

    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Function3<ColumnScope, Composer, Int, Unit>): Any = block
}
