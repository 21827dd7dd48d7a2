/*
 * Reads the host's current orientation once and writes the matching video orientation into the
 * host settings.
 */
package app.session

import app.camera.OrientationState
import app.orientation.VideoOrientation

internal class OrientationSync(private val host: SessionHost) {
    suspend fun execute() {
        host.settings.setOrientation(orientationToken(host.orientation.value))
    }

    /**
     * The when has no else branch, so a new OrientationState value fails to compile until it is
     * mapped here.
     */
    private fun orientationToken(state: OrientationState): VideoOrientation =
        when (state) {
            OrientationState.Portrait -> VideoOrientation.Portrait
            OrientationState.Landscape -> VideoOrientation.Landscape
        }
}
