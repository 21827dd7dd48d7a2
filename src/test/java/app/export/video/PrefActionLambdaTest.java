/*
 * Drives one action class through two of its kinds. Kind 0 writes a rotation into preferences
 * through the settings store, and kind 2 turns ticker updates into state values. The third
 * constructor argument only matters for kind 0, so kind 2 passes null.
 */
package app.export.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.video.Idle;
import app.video.StateSetter;
import app.video.StateValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rotation.Rotation;

import ticker.Tick;
import ticker.TickUpdate;

@RunWith(RobolectricTestRunner.class)
public class PrefActionLambdaTest {
    @Test
    public void kind0WritesTheRotationAndKind2TurnsTicksIntoStates() {
        VideoSettingsStore store = new VideoSettingsStore(RuntimeEnvironment.getApplication());
        MutablePreferences prefs = new MutablePreferences(new HashMap(), false);
        new PrefActionLambda(store, 0, Rotation.ROTATION_90).invoke(prefs);
        // The rotation is stored as its degree value, so ROTATION_90 reads back as the plain
        // integer 90.
        assertEquals(90, prefs.asMap().get(store.resolutionRotationKey));

        ParcelableSnapshotMutableState<Object> state = new ParcelableSnapshotMutableState<>(Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        PrefActionLambda ticks = new PrefActionLambda(new StateSetter(state, 0), 2, null);
        ticks.invoke(new TickUpdate(250L));
        assertEquals(new StateValue(250L), state.getValue());
        // A Tick subtype the action has no branch for ends in NoWhenBranchMatchedException and is
        // not ignored.
        assertThrows(NoWhenBranchMatchedException.class, () -> ticks.invoke(new Tick() {
        }));
    }
}
