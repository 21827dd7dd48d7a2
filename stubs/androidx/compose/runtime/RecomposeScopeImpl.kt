// Stand-in for Compose's RecomposeScopeImpl file functions: the changed flags of a recomposing call.
package androidx.compose.runtime

/** The changed flags a recomposing call passes on; this runtime never skips, so they pass unchanged. */
fun updateChangedFlags(flags: Int): Int = flags
