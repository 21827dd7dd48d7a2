/*
 * Collects the source's batches with a BatchReader built from a fresh list, the reader state and
 * index 2.
 */
package app.pipeline2

import app.reader.ReaderState

class ThirdBatchLoader(private val source: BatchSource, private val reader: ReaderState) {
    suspend fun execute() {
        val list = ArrayList<Any?>()
        source.batches.collect(BatchReader(list, reader, 2))
    }
}
