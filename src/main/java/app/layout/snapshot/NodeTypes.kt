/*
 * ObservedScope is an empty marker. NodeLookup reads straight from element.layoutNode, and
 * findCoordinator ignores kind.
 */
package app.layout.snapshot

import androidx.compose.ui.node.LayoutNode

interface ObservedScope

interface NodeElement {
    val layoutNode: LayoutNode
}

object NodeLookup {
    fun findCoordinator(element: NodeElement, kind: Int): LayoutNode.Coordinator = element.layoutNode.coordinator

    fun findLayoutNode(element: NodeElement): LayoutNode = element.layoutNode
}
