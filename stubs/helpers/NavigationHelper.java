// Stand-in for the navigation library's navigate under another name: hands on to NavControllerExtKt.
package helpers;

import dev.olshevski.navigation.reimagined.NavController;
import dev.olshevski.navigation.reimagined.NavControllerExtKt;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController controller, Object destination) {
        NavControllerExtKt.navigate(controller, destination);
    }
}
