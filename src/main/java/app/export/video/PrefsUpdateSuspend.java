/*
 * A suspend function over the current preferences that runs a captured edit block on a mutable
 * copy and returns that copy as the new preferences. Only the copy receives the block's edits.
 */
package app.export.video;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrefsUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1 $block;

  public Object prefs;

  public PrefsUpdateSuspend(final Function1 $block, final Continuation continuation) {
    super(2, continuation);
    this.$block = $block;
  }

  @Override
  public final Continuation create(final Object prefs, final Continuation continuation) {
    // Each call gets a fresh instance bound to its own incoming preferences, so repeated
    // invocations never share the prefs field.
    final PrefsUpdateSuspend continuation2 = new PrefsUpdateSuspend(this.$block, continuation);
    continuation2.prefs = prefs;
    return continuation2;
  }

  @Override
  public final Object invoke(final Object o, final Object continuation) {
    // The block never suspends, so invoke finishes the whole update in one step by calling
    // invokeSuspend with Unit.
    return ((PrefsUpdateSuspend) this.create((MutablePreferences) o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
    ResultKt.throwOnFailure(o);
    final MutablePreferences mutablePreferences = (MutablePreferences)this.prefs;
    // apply the block to a mutable copy of the current preferences
    final MutablePreferences mutablePreferences2 = new MutablePreferences(MapsKt.toMutableMap(mutablePreferences.asMap()), false);
    this.$block.invoke(mutablePreferences2);
    return mutablePreferences2;
  }
}
