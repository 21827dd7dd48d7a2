// Stand-in for Compose's LazyListScope: what a lazy list's content declares its items through.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

interface LazyListScope {
    fun item(key: Any? = null, content: @Composable () -> Unit)

    fun items(count: Int, key: ((index: Int) -> Any)? = null, itemContent: @Composable (index: Int) -> Unit)
}
