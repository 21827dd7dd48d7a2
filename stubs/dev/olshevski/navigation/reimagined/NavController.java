// Stand-in for the navigation controller: holds the back stack; d replaces it.
package dev.olshevski.navigation.reimagined;

import java.util.ArrayList;
import java.util.List;

import u4.l_2;
import u4.r_2;

public final class NavController {
    private NavBackstack backstack;

    public NavController(Object startDestination) {
        List entries = new ArrayList();
        entries.add(new r_2(startDestination));
        this.backstack = new NavBackstack(entries, l_2.NAVIGATE);
    }

    public NavBackstack b() {
        return backstack;
    }

    public void d(List entries, l_2 action) {
        this.backstack = new NavBackstack(new ArrayList(entries), action);
    }
}
