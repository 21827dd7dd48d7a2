package app.export.video;

public final class SettingsSuspendFirst extends B4.c_2 {
  public int label;

  public Object result;

  public VideoSettingsStore repository;

  public final VideoSettingsStore this$0;

  public SettingsSuspendFirst(final VideoSettingsStore this$0, final B4.c_2 continuation) {
    super(continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Object s(final Object result) {
    this.result = result;
    // The high bit flags this continuation as resumed when getResolution is re-entered with it.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getResolution(this);
  }
}
