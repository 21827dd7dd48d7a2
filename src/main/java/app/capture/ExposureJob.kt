/*
 * Passes the given exposure settings to the host's settings store in one suspending call.
 */
package app.capture

import app.camera.ExposureSettings

internal class ExposureJob(
    private val host: CaptureHost,
    private val settings: ExposureSettings,
) {
    suspend fun execute() {
        host.settings.setExposureSettings(settings)
    }
}
