// Stand-in for Compose runtime SnapshotStateObserver (androidx.compose.runtime.snapshots): each observed scope hears every change sent.
package androidx.compose.runtime.snapshots

/**
 * sendNotifications reports every observed scope, changed or not, and scopes are never removed.
 */
class SnapshotStateObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    val lock = Any()
    var isPaused = false
    var currentMap: ObservedScopeMap? = null
    private val maps = ArrayList<ObservedScopeMap>()
    val readObserver: (Any) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> ensureMap(onChanged: (T) -> Unit): ObservedScopeMap =
        maps.firstOrNull { it.onChanged === onChanged } ?: ObservedScopeMap(onChanged as (Any) -> Unit).also { maps.add(it) }

    fun sendNotifications() = onChangedExecutor { maps.forEach { m -> m.scopes.forEach(m.onChanged) } }

    class ObservedScopeMap(val onChanged: (Any) -> Unit) {
        val scopes = LinkedHashSet<Any>()

        fun observe(scope: Any, readObserver: (Any) -> Unit, block: () -> Unit) {
            scopes.add(scope)
            block()
        }
    }
}
