// Stand-in for Compose's runtime functions under the name the code gives them: the state factories.
package C0;

import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new ParcelableSnapshotMutableState(value, (SnapshotMutationPolicy) policy);
    }

    public static DerivedSnapshotState derivedStateOf(Function0 calculation) {
        return new DerivedSnapshotState(calculation);
    }

    public static ParcelableSnapshotMutableIntState mutableIntStateOf(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }
}
