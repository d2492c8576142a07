// Stand-in for Compose runtime SnapshotStateObserver (renamed app.snapshots.StateObserver): each observed scope hears every change sent.
package app.snapshots

class StateObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    val lock = Any()
    var paused = false
    var currentMap: ScopeMap? = null
    private val maps = ArrayList<ScopeMap>()
    val readObserver: (Any) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> mapFor(onChanged: (T) -> Unit): ScopeMap =
        maps.firstOrNull { it.onChanged === onChanged } ?: ScopeMap(onChanged as (Any) -> Unit).also { maps.add(it) }

    fun sendNotifications() = onChangedExecutor { maps.forEach { m -> m.scopes.forEach(m.onChanged) } }

    class ScopeMap(val onChanged: (Any) -> Unit) {
        val scopes = LinkedHashSet<Any>()

        fun observe(scope: Any, readObserver: (Any) -> Unit, block: () -> Unit) {
            scopes.add(scope)
            block()
        }
    }
}
