package app.pipeline2

import kotlinx.coroutines.flow.Flow

/** Items that arrive in batches, as the batch loaders read them. */
class BatchSource(val batches: Flow<List<Any?>>)
