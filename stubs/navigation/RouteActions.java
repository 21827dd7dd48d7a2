// Stand-in for the navigation library's controller actions: navigate pushes a destination, pop drops the last entry.
package navigation;

import java.util.ArrayList;
import java.util.List;

import dev.olshevski.navigation.reimagined.NavAction;
import dev.olshevski.navigation.reimagined.NavController;
import dev.olshevski.navigation.reimagined.NavEntry;

public final class RouteActions {
    private RouteActions() {
    }

    public static void navigate(NavController controller, Object destination) {
        List entries = new ArrayList(controller.getBackstack().getEntries());
        entries.add(new NavEntry(destination));
        controller.setNewBackstack(entries, NavAction.Navigate.INSTANCE);
    }

    public static boolean pop(NavController controller) {
        List entries = new ArrayList(controller.getBackstack().getEntries());
        if (entries.isEmpty()) {
            return false;
        }
        entries.remove(entries.size() - 1);
        controller.setNewBackstack(entries, NavAction.Pop.INSTANCE);
        return true;
    }
}
