/*
 * Runs layout blocks under one shared SnapshotStateObserver and registers a callback for changes
 * to the state each block reads. The three observe methods each choose between two singleton
 * callbacks, based on withParent and the node's lookaheadRoot, and then delegate to
 * observeSnapshot. That method swaps the observer's current scope map and pause flag in for the
 * block and puts them back afterwards. Each callback acts only when N() is true on the node.
 */
package app.layout.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.LayoutNode

class NodeSnapshotObserver(onChangedExecutor: (() -> Unit) -> Unit) {
    /**
     * All observe calls share this observer; onChangedExecutor receives each change notification
     * to run it.
     */
    val snapshotObserver = SnapshotStateObserver(onChangedExecutor)
    /**
     * ClearMeasureDirty and ClearMeasureDirtyParent both call e0(false), and ClearLayoutDirty and
     * ClearLayoutDirtyParent both call b0(false).
     */
    val onMeasureChanged: (LayoutNode) -> Unit = RequestMeasure
    val onLayoutChanged: (LayoutNode) -> Unit = RequestLayout
    val onPlacementChanged: (LayoutNode) -> Unit = NotifyPlacement
    val onMeasureDirtyChanged: (LayoutNode) -> Unit = ClearMeasureDirty
    val onMeasureDirtyParentChanged: (LayoutNode) -> Unit = ClearMeasureDirtyParent
    val onLayoutDirtyChanged: (LayoutNode) -> Unit = ClearLayoutDirty
    val onLayoutDirtyParentChanged: (LayoutNode) -> Unit = ClearLayoutDirtyParent

    /**
     * The callbacks are stateless singletons, so each observe call passes the same function
     * instance and ensureMap gets a stable key.
     */
    private object RequestMeasure : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.d0()
        }
    }

    private object RequestLayout : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.g0()
        }
    }

    private object NotifyPlacement : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N()) {
                layoutNode.L()
            }
        }
    }

    private object ClearMeasureDirty : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.e0(false)
        }
    }

    private object ClearMeasureDirtyParent : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.e0(false)
        }
    }

    private object ClearLayoutDirty : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.b0(false)
        }
    }

    private object ClearLayoutDirtyParent : (LayoutNode) -> Unit {
        override fun invoke(layoutNode: LayoutNode) {
            if (layoutNode.N())
                layoutNode.b0(false)
        }
    }

    /**
     * The callback depends on both withParent and node.lookaheadRoot being non-null. If either is
     * false, the other callback is used.
     */
    fun observeMeasure(node: LayoutNode, withParent: Boolean, block: () -> Unit) {
        // Example: withParent true with a lookaheadRoot registers onLayoutDirtyChanged, which
        // calls b0(false). A null lookaheadRoot registers onMeasureDirtyParentChanged, which calls
        // e0(false).
        observeSnapshot(
            node,
            if (withParent && node.lookaheadRoot != null) onLayoutDirtyChanged else onMeasureDirtyParentChanged,
            block
        )
    }

    fun observeLayout(node: LayoutNode, withParent: Boolean, block: () -> Unit) {
        // With withParent true and a lookaheadRoot this registers b0(false) via
        // onLayoutDirtyParentChanged; otherwise it registers e0(false) via onMeasureDirtyChanged.
        observeSnapshot(
            node,
            if (withParent && node.lookaheadRoot != null) onLayoutDirtyParentChanged else onMeasureDirtyChanged,
            block
        )
    }

    fun observePlacement(node: LayoutNode, withParent: Boolean, block: () -> Unit) {
        // Here the pair is onMeasureChanged, which calls d0(), and onLayoutChanged, which calls
        // g0().
        observeSnapshot(
            node,
            if (withParent && node.lookaheadRoot != null) onMeasureChanged else onLayoutChanged,
            block
        )
    }

    fun <T : ObservedScope> observeSnapshot(
        target: T,
        onChanged: (T) -> Unit,
        block: () -> Unit
    ) {
        val observer = snapshotObserver
        // Run the block with the scope map for this callback, then restore the previous observer state.
        val scopeMap = synchronized(observer.lock) {
            observer.ensureMap(onChanged)
        }
        val wasPaused = observer.isPaused
        val previousMap = observer.currentMap
        try {
            observer.isPaused = false
            observer.currentMap = scopeMap
            scopeMap.observe(target, observer.readObserver, block)
        } finally {
            // Because this restore sits in finally, a nested observeSnapshot inside block, or an
            // exception from it, still leaves the caller's map and pause flag as they were.
            observer.currentMap = previousMap
            observer.isPaused = wasPaused
        }
    }
}
