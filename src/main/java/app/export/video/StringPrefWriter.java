/*
 * A preference edit block that writes a captured string to one of two keys of VideoSettingsStore,
 * chosen by the kind fixed at construction.
 */
package app.export.video;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringPrefWriter
    implements Function1 {
  public final int $kind;

  public final String $value;

  public final app.export.video.VideoSettingsStore this$0;

  public StringPrefWriter(app.export.video.VideoSettingsStore store, String value, int kind) {
    $kind = kind;
    this$0 = store;
    $value = value;
  }

  @Override
  public final Object invoke(Object object) {
    MutablePreferences mutablePrefs = (MutablePreferences) object;
    // kind 0 writes the resolution key, any other kind the text key
    switch ($kind) {
      case 0:
        // Only 0 selects resolutionKey, so 1, 2 or a negative kind all reach textKey, and set
        // overwrites the value already stored there.
        mutablePrefs.set(this$0.resolutionKey, $value);
        return Unit.INSTANCE;
      default:
        mutablePrefs.set(this$0.textKey, $value);
        return Unit.INSTANCE;
    }
  }
}
