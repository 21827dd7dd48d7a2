/*
 * Runs orientation sync asynchronously in the given scope, waits for it, then emits on the host's
 * ready signal.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SessionStartJob(private val host: SessionHost) {
    suspend fun execute(scope: CoroutineScope) {
        val tasks = listOf(
            scope.async { OrientationSync(host).execute() },
        )
        tasks.awaitAll()
        // If the sync throws, awaitAll rethrows first and ready is not emitted.
        host.ready.emit(Unit)
    }
}
