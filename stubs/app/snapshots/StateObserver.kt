// Stand-in for Compose runtime SnapshotStateObserver (renamed app.snapshots.StateObserver), members the tree calls only.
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

    class ScopeMap(val onChanged: (Any) -> Unit) {
        fun observe(scope: Any, readObserver: (Any) -> Unit, block: () -> Unit) = block()
    }
}
