/*
 * A block that takes MutablePreferences and stores the captured long under the video duration key
 * of the captured VideoSettingsStore.
 */
package app.export.video;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LongPrefWriter
    implements Function1 {
  public final long $value;

  public final app.export.video.VideoSettingsStore this$0;

  public LongPrefWriter(app.export.video.VideoSettingsStore store, long value) {
    this$0 = store;
    $value = value;
  }

  @Override
  public final Object invoke(Object prefs) {
    MutablePreferences mutablePrefs = (MutablePreferences) prefs;
    // set overwrites any value already stored under that key, and returning Unit meets the
    // Function1 contract.
    mutablePrefs.set(
        this$0.videoDurationKey, ((Long) $value));
    return Unit.INSTANCE;
  }
}
