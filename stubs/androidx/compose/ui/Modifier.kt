// Stand-in for Compose's Modifier: the root modifier type. Its companion is the empty chain; the Java chain
// (ui.UiModifier) is a Modifier, and the Kotlin modifier functions append ui.ModifierElements to it.
// Modifier.Node is one node of a layout node's modifier chain, as the focus search walks it.
package androidx.compose.ui

import androidx.compose.ui.node.NodeCoordinator
import ui.ModifierElement
import ui.UiModifier

interface Modifier {
    /** This modifier followed by other. */
    infix fun then(other: Modifier): Modifier = Modifier.then(this).then(other)

    /** The empty modifier. */
    companion object : UiModifier(emptyList())

    /**
     * One node of a layout node's chain: child is the next node inward (or, for a delegate, the next delegate),
     * parent the one outward; kindSet holds its kind bits, aggregateChildKindSet those of it and every node inward.
     * node is the node that sits in the chain: itself, or for a delegate the node delegating to it.
     */
    abstract class Node {
        var node: Node = this
            internal set
        var parent: Node? = null
        var child: Node? = null
        var kindSet: Int = 0
        var isAttached: Boolean = false
        var coordinator: NodeCoordinator? = null

        // Computed on each read by walking child; Compose stores it and updates it as the chain
        // changes.
        val aggregateChildKindSet: Int
            get() = kindSet or (child?.aggregateChildKindSet ?: 0)
    }
}

/** This modifier with one more element of the given name and values. */
internal fun Modifier.element(name: String, vararg values: Any?): Modifier =
    UiModifier.with(this, ModifierElement(name, *values))
