/*
 * Stores the capture size in the host settings as a text label, width before height, joined by the
 * store's separator.
 */
package app.capture

import android.util.Size
import app.export.video.VideoSettingsStore

internal class SizeLabelJob(private val host: CaptureHost, private val size: Size) {
    suspend fun execute() {
        val label = listOf(size.width, size.height).joinToString(VideoSettingsStore.resolutionSeparator)
        host.settings.setResolution(label)
    }
}
