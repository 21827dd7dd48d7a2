// Stand-in for Compose's MutableInteractionSource: the source a scrollable reports its interactions to.
package androidx.compose.foundation.interaction

/**
 * Empty, with no interactions flow or emit.
 */
interface MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
