// Stand-in for Compose's runtime functions under their short name: E mutableStateOf, y derivedStateOf, L Updater.set
// on the current node.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function0;

public final class p_2 {
    private p_2() {
    }

    public static ParcelableSnapshotMutableState E(Object value, Object policy) {
        return ComposeRuntime.mutableStateOf(value, policy);
    }

    public static DerivedSnapshotState y(Function0 calculation) {
        return ComposeRuntime.derivedStateOf(calculation);
    }

    public static void L(Composer composer, Object setter, Object value) {
        composer.set(setter, value);
    }
}
