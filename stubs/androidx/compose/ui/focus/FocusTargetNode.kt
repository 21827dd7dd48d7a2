// Stand-in for Compose's focus target: a modifier node of the focus-target kind (1024) with its focus state.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Focus states in Compose's order: the ordinal is what the focus search reads. */
enum class FocusStateImpl { Active, ActiveParent, Captured, Inactive }

class FocusTargetNode : Modifier.Node() {
    var focusState: FocusStateImpl = FocusStateImpl.Inactive

    init {
        kindSet = 1024
    }
}
