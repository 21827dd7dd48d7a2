// Stand-in for Compose's LazyLayout: a layout node that composes every item its item provider gives, each keyed by
// its key and with saveable state kept per key. The measure policy is kept on the node; nothing is measured.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

interface LazyLayoutItemProvider {
    val itemCount: Int

    @Composable
    fun Item(index: Int, key: Any)

    fun getKey(index: Int): Any = index
}

class LazyLayoutPrefetchState

interface LazyLayoutMeasureScope : Density

private data class LazyLayoutPolicy(val measurePolicy: Any) : MeasurePolicy {
    override fun toString() = "LazyLayout"
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyLayout(
    itemProvider: () -> LazyLayoutItemProvider,
    modifier: Modifier = Modifier,
    prefetchState: LazyLayoutPrefetchState? = null,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
) {
    val saveableStateHolder = rememberSaveableStateHolder()
    layoutNode(measurePolicy, LazyLayoutPolicy(measurePolicy), modifier) {
        val provider = itemProvider()
        // This stub composes every index, unlike Compose, which composes only the items its
        // measure pass asks for.
        for (index in 0 until provider.itemCount) {
            val key = provider.getKey(index)
            saveableStateHolder.SaveableStateProvider(key) { provider.Item(index, key) }
        }
    }
}
