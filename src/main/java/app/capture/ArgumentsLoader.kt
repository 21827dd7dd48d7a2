/*
 * Runs the size-label and exposure jobs concurrently in the given scope, then signals readiness on
 * the host.
 */
package app.capture

import android.util.Size
import app.camera.ExposureSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ArgumentsLoader(
    private val host: CaptureHost,
    private val size: Size,
    private val settings: ExposureSettings,
) {
    suspend fun execute(scope: CoroutineScope) {
        val tasks = listOf(
            scope.async { SizeLabelJob(host, size).execute() },
            scope.async { ExposureJob(host, settings).execute() },
        )
        tasks.awaitAll()
        // Reached only after both jobs finish; if either throws, awaitAll rethrows and no ready
        // signal is emitted.
        host.ready.emit(Unit)
    }
}
