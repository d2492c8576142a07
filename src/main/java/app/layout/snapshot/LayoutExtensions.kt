/*
 * Two NodeElement extensions forward calls to nodes that NodeLookup finds.
 */
package app.layout.snapshot

fun NodeElement.requestRemeasure() {
    NodeLookup.findCoordinator(this, 2).b1()
}

fun NodeElement.requestRedraw() {
    NodeLookup.findLayoutNode(this).K()
}
