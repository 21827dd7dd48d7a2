/*
 * Continuation state for VideoExporter.export, keeping the resume label and the last result across
 * a suspension.
 */
package app.export.video;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportSuspendResultA extends ContinuationImpl {
  public int label;

  public Object result;

  public final VideoExporter this$0;

  public ExportSuspendResultA(final VideoExporter this$0, final Continuation continuation) {
    super(continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Kotlin's suspend convention uses the sign bit of label to mark a resumption, so export
    // continues from the saved label with this object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.export(null, this);
  }
}
