package app.export.video;

/**
 * Preference edit that stores one fixed duration under the store's video duration key.
 */
public final class LongPrefWriter
    implements I4.c_2 {
  public final long $value;

  public final app.export.video.VideoSettingsStore this$0;

  public LongPrefWriter(app.export.video.VideoSettingsStore store, long value) {
    this$0 = store;
    $value = value;
  }

  @Override
  public final Object c(Object prefs) {
    e2.b_2 mutablePrefs = e2.b_2.of(prefs);
    mutablePrefs.d(
        this$0.videoDurationKey, ((Long) $value));
    return v4.l_2.a;
  }
}
