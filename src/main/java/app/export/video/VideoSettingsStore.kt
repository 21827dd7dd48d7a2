/*
 * Stores video export settings in a Preferences DataStore named videoSettings and reads them back
 * as typed values. Each getter takes only the first snapshot of the data flow, so it returns the
 * values current at the call. Writers go through edit, which runs its block inside one DataStore
 * transaction.
 */
package app.export.video

import android.content.Context
import android.util.Size
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import rotation.Rotation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoSettingsStore(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "videoSettings")
    @JvmField val resolutionKey = stringPreferencesKey("resolution")
    @JvmField val resolutionRotationKey = intPreferencesKey("resolutionRotation")
    private val videoOrientationKey = intPreferencesKey("videoOrientation")
    @JvmField val videoDurationKey = longPreferencesKey("videoDurationMillis")
    @JvmField val textKey = stringPreferencesKey("text")

    suspend fun getResolution(): Size? {
        val preferences = context.dataStore.data.first()
        // A missing key gives null; otherwise "1920x1080", for example, splits into "1920" and
        // "1080" and yields Size(1920, 1080).
        return preferences[resolutionKey]?.let { resolution ->
            // Stored as "<width>x<height>"
            val (width, height) = resolution.split(resolutionSeparator)
            Size(width.toInt(), height.toInt())
        }
    }

    suspend fun getResolutionRotation(): Rotation? {
        val preferences = context.dataStore.data.first()
        // Maps the stored int back to the Rotation entry with that value; an int matching no entry
        // also gives null.
        return preferences[resolutionRotationKey]?.let { rotationValue ->
            Rotation.entries.find { it.value == rotationValue }
        }
    }

    @JvmName("getVideoDuration") suspend fun getVideoDuration(): Duration? {
        val preferences = context.dataStore.data.first()
        // Stored as whole milliseconds, so 1500 becomes a 1.5 second Duration.
        return preferences[videoDurationKey]?.toDuration(DurationUnit.MILLISECONDS)
    }

    suspend fun setResolution(resolution: String) = edit { StringPrefWriter(this, resolution, 0).invoke(it) }

    suspend fun setExposureSettings(settings: app.camera.ExposureSettings) = edit { StringPrefWriter(this, settings, 1).invoke(it) }

    /**
     * DataStore writes the changes made in function as one atomic update once it returns.
     */
    suspend fun edit(function: (MutablePreferences) -> Unit) {
        context.dataStore.edit { function(it) }
    }

    /**
     * Saves the enum ordinal, so reordering VideoOrientation entries changes which orientation a
     * stored number means.
     */
    suspend fun setOrientation(orientation: app.orientation.VideoOrientation) = edit { it[videoOrientationKey] = orientation.ordinal }

    companion object {
        val resolutionSeparator = "x"
    }
}
