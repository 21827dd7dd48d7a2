// Stand-in for Compose's LazyListIntervalContent and LazyListItemProviderImpl: the intervals a LazyListScope block
// declares (item, items), and the item provider that gives a lazy layout their count, keys and content.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

class LazyListIntervalContent(content: LazyListScope.() -> Unit) : LazyListScope {
    private class Interval(val start: Int, val count: Int, val key: ((Int) -> Any)?, val content: @Composable (Int) -> Unit)

    /** The key of an item its interval gives none. */
    private data class DefaultKey(val index: Int)

    private val intervals = mutableListOf<Interval>()

    var itemCount = 0
        private set

    init {
        content()
    }

    override fun item(key: Any?, content: @Composable () -> Unit) =
        items(1, key?.let { { _: Int -> it } }) { content() }

    override fun items(count: Int, key: ((index: Int) -> Any)?, itemContent: @Composable (index: Int) -> Unit) {
        // A negative count is skipped here just like zero, unlike Compose, whose interval list
        // throws an IllegalArgumentException for a negative size.
        if (count <= 0) return
        intervals += Interval(itemCount, count, key, itemContent)
        itemCount += count
    }

    private fun intervalOf(index: Int): Interval {
        if (index !in 0 until itemCount) throw IndexOutOfBoundsException("Index $index of $itemCount items")
        return intervals.last { it.start <= index }
    }

    fun getKey(index: Int): Any {
        val interval = intervalOf(index)
        return interval.key?.invoke(index - interval.start) ?: DefaultKey(index)
    }

    @Composable
    fun Item(index: Int) {
        val interval = intervalOf(index)
        interval.content(index - interval.start)
    }
}

@Suppress("UNUSED_PARAMETER")
class LazyListItemProviderImpl(state: LazyListState, private val content: LazyListIntervalContent) : LazyLayoutItemProvider {
    override val itemCount: Int
        get() = content.itemCount

    override fun getKey(index: Int): Any = content.getKey(index)

    @Composable
    override fun Item(index: Int, key: Any) = content.Item(index)
}
