// Stand-in for the navigation back stack: a holds the entries, oldest first; b the action that made it.
package dev.olshevski.navigation.reimagined;

import java.util.Collections;
import java.util.List;

public final class NavBackstack {
    public final List a;
    public final NavAction b;

    public NavBackstack(List entries, NavAction action) {
        this.a = Collections.unmodifiableList(entries);
        this.b = action;
    }
}
