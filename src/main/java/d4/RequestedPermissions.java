/*
 * Checks a fixed list of permissions against the context and keeps the granted ones as Compose
 * state, so screens that read permissionsState recompose when a new list is set.
 */
package d4;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** The permissions a screen needs, and in permissionsState those of them the app holds. */
public final class RequestedPermissions {
    public final Context context;
    public final List<String> permissions;
    public final ParcelableSnapshotMutableState permissionsState;

    public RequestedPermissions(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
        // Runs after both fields are set, because collectPermissions reads them; with structural
        // equality, setting an equal list triggers no recomposition.
        this.permissionsState = SnapshotStateKt.mutableStateOf(collectPermissions(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The requested permissions that are granted now. */
    public final List<String> collectPermissions() {
        List<String> granted = new ArrayList<>();
        // Keeps the order of the request; an empty list gives an empty result.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
