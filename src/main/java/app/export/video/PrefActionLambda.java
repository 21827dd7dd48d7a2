/*
 * One Function1 class serves three callbacks, chosen by the kind fixed at construction. Kind 0
 * writes a rotation's value to the resolution rotation preference. Kind 1 records a layout's
 * bounds in a snapshot map. Any other kind forwards ticker updates to a state setter and closes a
 * recording when the ticker ends. target and extra are untyped, so the pair passed in must match
 * the kind, or invoke fails with a ClassCastException.
 */
package app.export.video;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.camera.video.Recording;

import kotlin.NoWhenBranchMatchedException;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.video.StateSetter;
import app.video.StateValue;

import rotation.Rotation;

import ticker.Tick;
import ticker.TickEnd;
import ticker.TickUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrefActionLambda
    implements Function1 {
  public final int $kind;

  public final Object $extra;
  public final Object $target;
  public PrefActionLambda(final Object target, final int kind, final Object extra) {
    this.$kind = kind;
    this.$target = target;
    this.$extra = extra;
  }

  @Override
  public final Object invoke(final Object object) {
    switch (this.$kind) {
      case 0: {
        final MutablePreferences mutablePreferences = (MutablePreferences)object;
        final VideoSettingsStore videoSettingsStore = (VideoSettingsStore)this.$target;
        final Rotation rotation = (Rotation)this.$extra;
        mutablePreferences.set(videoSettingsStore.resolutionRotationKey, rotation.value);
        return Unit.INSTANCE;
      }
      case 1: {
        // boundsInRoot gives the rectangle in root coordinates; put replaces any earlier entry
        // under the same key, so the map keeps only the latest bounds.
        final androidx.compose.ui.geometry.Rect bounds = LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates)object);
        ((SnapshotStateMap)this.$target).put(this.$extra, bounds);
        return Unit.INSTANCE;
      }
      default: {
        final Tick tick = (Tick)object;
        final StateSetter stateSetter = (StateSetter)this.$target;
        final Recording closeable = (Recording)this.$extra;
        if (tick instanceof TickUpdate) {
          stateSetter.invoke(new StateValue(((TickUpdate)tick).value));
          return Unit.INSTANCE;
        }
        if (tick.equals(TickEnd.INSTANCE)) {
          closeable.close();
          return Unit.INSTANCE;
        }
        // Any Tick that is neither an update nor the end object lands here.
        throw new NoWhenBranchMatchedException();
      }
    }
  }
}
