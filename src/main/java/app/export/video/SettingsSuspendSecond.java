/*
 * Continuation state for VideoSettingsStore.getResolutionRotation, carrying the label, the result
 * and a saved store reference across a suspension. invokeSuspend marks the resumption and
 * re-enters getResolutionRotation with itself.
 */
package app.export.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSuspendSecond extends ContinuationImpl {
  public int label;

  public Object result;

  public VideoSettingsStore repository;

  public final VideoSettingsStore this$0;

  public SettingsSuspendSecond(final VideoSettingsStore this$0, final ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getResolutionRotation(this);
  }
}
