package app.export.video;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Preference edit that stores one string value; the kind chosen at construction picks which of the
 * store's keys receives it.
 */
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
    e2.b_2 mutablePrefs = e2.b_2.of(object);
    // kind 0 writes the resolution key, any other kind the text key
    switch ($kind) {
      case 0:
        mutablePrefs.d(this$0.resolutionKey, $value);
        return Unit.INSTANCE;
      default:
        mutablePrefs.d(this$0.textKey, $value);
        return Unit.INSTANCE;
    }
  }
}
