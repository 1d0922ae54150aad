/*
 * Walks a node tree depth-first. For each node that is in phase 5, is placed and has no pending
 * measure or layout, it calls onPositioned on the flagged position-aware elements in the node's
 * modifier chain. It passes each element its coordinates. Every visited node then has
 * needsPositionDispatch cleared before the walk recurses into its children.
 */
package unnamed

class LayoutNodePositionNotifier {

    val nodes: NodeVector<PropertyHolder>

    init {
        val vector = NodeVector<PropertyHolder>()
        // The vector starts with room for 16 entries and holds none.
        vector.content = arrayOfNulls<PropertyHolder>(16)
        vector.size = 0
        nodes = vector
    }

    companion object {

        /**
         * Notifies the position-aware nodes of [rootNode] when it is placed and settled,
         * then does the same for its whole child subtree.
         */
        @JvmStatic
        fun dispatchOnPositioned(rootNode: PropertyHolder) {
            val state = rootNode.nodeState
            // A node that is unplaced or still waiting on measure or layout gets no callbacks, but
            // its children are still visited.
            if (state.phase == 5 && !state.measurePending && !state.layoutPending && rootNode.isPlaced) {
                val propagater = rootNode.nodeChain
                // When no element in the chain carries the 0x100 bit, the chain walk is skipped
                // entirely.
                if (propagater.aggregateFlags() and 0x100 != 0) {
                    var currentItem = propagater.head as ModifierNode?
                    while (currentItem != null) {
                        if (currentItem.flags and 0x100 != 0 && currentItem is PositionAwareNode) {
                            // Coordinates are looked up with 256, which is the same bit as 0x100.
                            val coordinates = NodeUtils.coordinatorOf(currentItem, 256)
                            val listener = (currentItem as ElementNode).element
                            (listener as PositionedCallback).onPositioned(coordinates)
                        }
                        // The walk stops early once childFlags shows that no later element carries
                        // the bit.
                        if (currentItem.childFlags and 0x100 == 0)
                            break
                        currentItem = currentItem.next
                    }
                }
            }

            // The flag is cleared for every node, even when no callback ran.
            rootNode.needsPositionDispatch = false

            val children = rootNode.children()
            val count = children.size
            if (count > 0) {
                val content = children.content
                for (i in 0 until count) {
                    // Recursion goes one level per child, so stack depth grows with tree depth.
                    dispatchOnPositioned(content[i] as PropertyHolder)
                }
            }
        }
    }
}
