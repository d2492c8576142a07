package app.layout.snapshot

import androidx.compose.ui.node.e_2

interface ObservedScope

interface NodeElement {
    val layoutNode: e_2
}

object NodeLookup {
    fun findCoordinator(element: NodeElement, kind: Int): e_2.Coordinator = element.layoutNode.coordinator

    fun findLayoutNode(element: NodeElement): e_2 = element.layoutNode
}
