// Stand-in for the navigation library's navigate under another name: hands on to RouteActions.
package helpers;

import dev.olshevski.navigation.reimagined.NavController;
import navigation.RouteActions;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController controller, Object destination) {
        RouteActions.navigate(controller, destination);
    }
}
