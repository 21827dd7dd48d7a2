// Stand-in for the navigation host scope: a is the back stack entry whose content is shown in it.
package u4;

import dev.olshevski.navigation.reimagined.NavEntry;

public final class K_2 {
    public final NavEntry a;

    public K_2(NavEntry entry) {
        this.a = entry;
    }
}
