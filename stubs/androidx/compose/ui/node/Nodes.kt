// Stand-in for Compose's layout node tree as modifier nodes see it: a layout node holds a chain of Modifier.Nodes
// (ended by a tail node of no kind), its child layout nodes and a coordinator with its bounds in its parent. A
// DelegatingNode keeps its delegates as a list through child. Nothing is measured: bounds are what place() sets.
package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

abstract class DelegatingNode : Modifier.Node() {
    /** The last node delegated to; the others follow through child. */
    var delegate: Modifier.Node? = null
        private set

    /** Makes delegatableNode a delegate of this node: it joins this node's kinds and sits in the chain as it. */
    protected fun <T : Modifier.Node> delegate(delegatableNode: T): T {
        // Takes any node; Compose rejects one already attached, and when this node is attached
        // runs the delegate's attach lifecycle instead of only setting its flag.
        delegatableNode.node = node
        delegatableNode.parent = this
        delegatableNode.child = delegate
        delegate = delegatableNode
        delegatableNode.coordinator = coordinator
        delegatableNode.isAttached = isAttached
        kindSet = kindSet or delegatableNode.kindSet
        return delegatableNode
    }
}

private class TailNode : Modifier.Node()

class LayoutNode(vararg modifierNodes: Modifier.Node) {
    val children = mutableListOf<LayoutNode>()
    var parent: LayoutNode? = null
        private set
    val coordinator = NodeCoordinator(this)

    /** The outermost node of the chain. */
    val head: Modifier.Node
    var isAttached = false
        private set

    /** Whether the node was placed. */
    var isPlaced = false
        private set

    init {
        val chain = modifierNodes.toList() + TailNode()
        chain.zipWithNext { outer, inner ->
            outer.child = inner
            inner.parent = outer
        }
        head = chain.first()
        forEachNode { it.coordinator = coordinator }
    }

    private fun forEachNode(action: (Modifier.Node) -> Unit) {
        fun visit(node: Modifier.Node) {
            action(node)
            var delegate = (node as? DelegatingNode)?.delegate
            while (delegate != null) {
                visit(delegate)
                delegate = delegate.child
            }
        }
        var node: Modifier.Node? = head
        while (node != null) {
            visit(node)
            node = node.child
        }
    }

    fun insert(child: LayoutNode) {
        // A child that already has a parent is taken over without being removed; Compose refuses
        // it.
        child.parent = this
        children += child
        if (isAttached) child.attach()
    }

    /** Attaches this node, its modifier nodes and its children. */
    fun attach() {
        // Attaching twice is allowed and only sets flags; Compose's attach fails on an attached
        // node and runs each modifier node's attach lifecycle.
        isAttached = true
        forEachNode { it.isAttached = true }
        children.forEach { it.attach() }
    }

    /** Places the node at left, top in its parent with the given size. */
    fun place(left: Float, top: Float, width: Float, height: Float) {
        coordinator.bounds = Rect(left, top, left + width, top + height)
        isPlaced = true
    }
}

class NodeCoordinator(val layoutNode: LayoutNode) : LayoutCoordinates {
    /** The node's bounds in its parent's coordinates. */
    var bounds: Rect = Rect.Zero

    override val parentLayoutCoordinates: NodeCoordinator?
        get() = layoutNode.parent?.coordinator

    private fun positionInRoot(): Offset {
        var x = 0f
        var y = 0f
        var coordinator: NodeCoordinator? = this
        while (coordinator != null) {
            x += coordinator.bounds.left
            y += coordinator.bounds.top
            coordinator = coordinator.parentLayoutCoordinates
        }
        return Offset(x, y)
    }

    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        var coordinator: NodeCoordinator? = sourceCoordinates as NodeCoordinator
        var rect = Rect(0f, 0f, sourceCoordinates.bounds.width, sourceCoordinates.bounds.height)
        while (coordinator != null && coordinator !== this) {
            rect = rect.translate(coordinator.bounds.left, coordinator.bounds.top)
            coordinator = coordinator.parentLayoutCoordinates
            if (clipBounds && coordinator != null) {
                rect = rect.intersect(Rect(0f, 0f, coordinator.bounds.width, coordinator.bounds.height))
            }
        }
        if (coordinator == null) {
            val offset = positionInRoot()
            rect = rect.translate(-offset.x, -offset.y)
        }
        return rect
    }
}

/** Adds the head of each child layout node of node's layout node, the last child first. */
fun MutableVector<Modifier.Node>.addLayoutNodeChildren(node: Modifier.Node) {
    val layoutNode = node.coordinator?.layoutNode ?: error("$node has no layout node")
    for (i in layoutNode.children.indices.reversed()) add(layoutNode.children[i].head)
}

/** Removes and gives the last element, or null for no vector or an empty one. */
fun <T> MutableVector<T>?.pop(): T? = if (this == null || isEmpty()) null else removeAt(size - 1)
