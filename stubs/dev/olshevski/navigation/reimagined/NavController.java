// Stand-in for the navigation library's NavController: holds the back stack (snapshot state, so a change recomposes
// the host); setNewBackstack replaces it.
package dev.olshevski.navigation.reimagined;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NavController {
    private final ParcelableSnapshotMutableState backstack;

    public NavController(Object startDestination) {
        List entries = new ArrayList();
        entries.add(new NavEntry(startDestination));
        this.backstack = new ParcelableSnapshotMutableState(new NavBackstack(entries, NavAction.Navigate.INSTANCE), SnapshotStateKt.referentialEqualityPolicy());
    }

    public NavBackstack getBackstack() {
        return (NavBackstack) backstack.getValue();
    }

    public void setNewBackstack(List entries, NavAction action) {
        this.backstack.setValue(new NavBackstack(new ArrayList(entries), action));
    }
}
