// Stand-in for Compose's ComposeUiNode: its companion holds the layout node constructor and the setters of a node's
// measure policy, composition locals, key hash and modifier (the node is node.UiNode).
package androidx.compose.ui.node

import node.UiNode

interface ComposeUiNode {
    companion object {
        val Constructor: () -> UiNode = ::UiNode
        val SetMeasurePolicy: UiNode.(Any?) -> Unit = { measurePolicy = it }
        val SetCompositionLocalMap: UiNode.(Any?) -> Unit = { locals = it }
        val SetCompositeKeyHash: UiNode.(Int) -> Unit = { keyHash = it }
        val SetModifier: UiNode.(Any?) -> Unit = { modifier = it }
    }
}
