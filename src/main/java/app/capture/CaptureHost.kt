/*
 * Holds the settings store and a ready signal. ready is a MutableSharedFlow with no replay or
 * buffer, so a ready emitted while nothing collects events is dropped.
 */
package app.capture

import androidx.lifecycle.ViewModel
import app.export.video.VideoSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The capture screen's setup: ArgumentsLoader writes the chosen size and exposure settings to the
 * settings, then emits ready; ShutdownJob acts on each ready.
 */
class CaptureHost(@JvmField val settings: VideoSettingsStore) : ViewModel() {
    val ready = MutableSharedFlow<Unit>()
    val events = Events(ready)

    class Events(val flow: Flow<Unit>)
}
