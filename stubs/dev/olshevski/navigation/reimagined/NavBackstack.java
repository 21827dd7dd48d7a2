// Stand-in for the navigation library's NavBackstack: its entries, oldest first, and the action that made it.
package dev.olshevski.navigation.reimagined;

import java.util.Collections;
import java.util.List;

public final class NavBackstack {
    private final List entries;
    private final NavAction action;

    public NavBackstack(List entries, NavAction action) {
        this.entries = Collections.unmodifiableList(entries);
        this.action = action;
    }

    public List getEntries() {
        return entries;
    }

    public NavAction getAction() {
        return action;
    }
}
