// Stand-in for the navigation back stack: a holds the entries, oldest first; b the action that made it.
package dev.olshevski.navigation.reimagined;

import java.util.Collections;
import java.util.List;

import u4.l_2;

public final class NavBackstack {
    public final List a;
    public final l_2 b;

    public NavBackstack(List entries, l_2 action) {
        this.a = Collections.unmodifiableList(entries);
        this.b = action;
    }
}
