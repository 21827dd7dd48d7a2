// Stand-in for Compose's State, MutableState, SnapshotMutationPolicy and RememberObserver: the types every state and
// remembered-object name of the code joins.
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

/**
 * This lacks Compose's onAbandoned, which is called for a remembered object that never reaches
 * onRemembered.
 */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()
}
