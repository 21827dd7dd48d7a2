/*
 * Each batch grows list, and then reader.publish copies all of it into slot index. For example,
 * batches of 3 and 2 items leave 5 items in the slot.
 */
package app.pipeline2

import app.reader.ReaderState
import kotlinx.coroutines.flow.FlowCollector

/** Appends each batch to list and publishes the items read so far as the reader's slot index. */
class BatchReader(
    private val list: MutableList<Any?>,
    private val reader: ReaderState,
    private val index: Int,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        list.addAll(value)
        reader.publish(index, list)
    }
}
