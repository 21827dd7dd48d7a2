/*
 * States of the recording screen; recordedFile defaults to null, so only a state that overrides it
 * carries a file.
 */
package recording

import java.io.File

/** What the recording screen shows: a state that carries the recorded file ends the recording. */
interface RecordingState {
    val recordedFile: File?
        get() = null
}

/** Nothing is being recorded. */
object IdleState : RecordingState
