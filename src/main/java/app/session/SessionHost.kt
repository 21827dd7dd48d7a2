/*
 * Holds a session's orientation as Compose state, starting at Portrait, and a shared flow of ready
 * signals that Events exposes read-only. ready keeps no replay, so a collector hears only the
 * signals sent after it starts.
 */
package app.session

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.export.video.VideoSettingsStore
import j4.RecordingSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import model.Orientation

/**
 * A recording session's setup: the orientation the screen reports, written to the settings by
 * SessionStartJob, which then emits ready; OpenSessionJob acts on each ready.
 */
class SessionHost(@JvmField val settings: VideoSettingsStore) : RecordingSession() {
    @JvmField val orientation: MutableState<Orientation> = mutableStateOf(Orientation.Portrait)
    val ready = MutableSharedFlow<Unit>()
    val events = Events(ready)

    class Events(val flow: Flow<Unit>)
}
