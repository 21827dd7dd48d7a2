package app.capture

/**
 * Each event runs action once; the event's value is ignored.
 */
internal class ShutdownJob(
    private val host: CaptureHost,
    private val action: () -> Unit,
) {
    // Collects events for as long as the scope lives; never returns normally.
    suspend fun execute() {
        host.events.flow.collect { action() }
    }
}
