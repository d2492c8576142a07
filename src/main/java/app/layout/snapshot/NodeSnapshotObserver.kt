package app.layout.snapshot

import androidx.compose.ui.node.e_2
import app.snapshots.StateObserver

/**
 * Routes snapshot state changes seen while a block runs to per-node callbacks. Each callback acts
 * only when N() returns true for the node, so changes for any other node are dropped.
 */
class NodeSnapshotObserver(onChangedExecutor: (() -> Unit) -> Unit) {
    val snapshotObserver = StateObserver(onChangedExecutor)
    val onMeasureChanged: (e_2) -> Unit = RequestMeasure
    val onLayoutChanged: (e_2) -> Unit = RequestLayout
    val onPlacementChanged: (e_2) -> Unit = NotifyPlacement
    val onMeasureDirtyChanged: (e_2) -> Unit = ClearMeasureDirty
    val onMeasureDirtyParentChanged: (e_2) -> Unit = ClearMeasureDirtyParent
    val onLayoutDirtyChanged: (e_2) -> Unit = ClearLayoutDirty
    val onLayoutDirtyParentChanged: (e_2) -> Unit = ClearLayoutDirtyParent

    /**
     * The callbacks are stateless singletons, so each observe call passes the same function
     * instance and mapFor gets a stable key.
     */
    private object RequestMeasure : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.d0()
        }
    }

    private object RequestLayout : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.g0()
        }
    }

    private object NotifyPlacement : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N()) {
                layoutNode.L()
            }
        }
    }

    private object ClearMeasureDirty : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.e0(false)
        }
    }

    private object ClearMeasureDirtyParent : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.e0(false)
        }
    }

    private object ClearLayoutDirty : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.b0(false)
        }
    }

    private object ClearLayoutDirtyParent : (e_2) -> Unit {
        override fun invoke(layoutNode: e_2) {
            if (layoutNode.N())
                layoutNode.b0(false)
        }
    }

    /**
     * The callback depends on both withParent and node.c being non-null. If either is false, the
     * other callback is used.
     */
    fun observeMeasure(node: e_2, withParent: Boolean, block: () -> Unit) {
        observeSnapshot(
            node,
            if (withParent && node.c != null) onLayoutDirtyChanged else onMeasureDirtyParentChanged,
            block
        )
    }

    fun observeLayout(node: e_2, withParent: Boolean, block: () -> Unit) {
        observeSnapshot(
            node,
            if (withParent && node.c != null) onLayoutDirtyParentChanged else onMeasureDirtyChanged,
            block
        )
    }

    fun observePlacement(node: e_2, withParent: Boolean, block: () -> Unit) {
        observeSnapshot(
            node,
            if (withParent && node.c != null) onMeasureChanged else onLayoutChanged,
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
            observer.mapFor(onChanged)
        }
        // Saving and restoring this state lets a nested observe call, or one that throws, leave
        // the outer observation as it found it.
        val wasPaused = observer.paused
        val previousMap = observer.currentMap
        try {
            // Reads inside the block are recorded even if the caller had observation paused.
            observer.paused = false
            observer.currentMap = scopeMap
            scopeMap.observe(target, observer.readObserver, block)
        } finally {
            observer.currentMap = previousMap
            observer.paused = wasPaused
        }
    }
}
