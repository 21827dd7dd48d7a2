/*
 * Zero-argument navigation callbacks, with the target chosen by an action number fixed at
 * construction. Actions 0 and 1 push the record-video and diary-export-create routes, and 3, 4 and
 * any larger value push the setup FirstRoute, SecondRoute and ThirdRoute. Action 2 instead
 * rewrites the back stack so that it ends at the latest CalendarRoute entry. NavHostContent
 * remembers these objects, keyed on the controller.
 */
package app.route;

import java.util.List;
import java.util.ListIterator;

import dev.olshevski.navigation.reimagined.NavAction;
import dev.olshevski.navigation.reimagined.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import dev.olshevski.navigation.reimagined.NavControllerExtKt;

import setup.FirstRoute;
import setup.SecondRoute;
import setup.ThirdRoute;

import dev.olshevski.navigation.reimagined.NavEntry;

public final class RouteNavigation implements Function0 {
    public final int action;
    public final NavController navController;

    /**
     * The action is not range-checked; any value other than 0 to 4 behaves as the default branch.
     */
    public RouteNavigation(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                NavControllerExtKt.navigate(this.navController, RecordVideoRoute.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                NavControllerExtKt.navigate(this.navController, ExportDiaryCreateRoute.INSTANCE);
                return Unit.INSTANCE;
            case 2: {
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                // Cut the back stack down to the most recent calendar entry
                List entries = this.navController.getBackstack().getEntries();
                // Starting the iterator at size() lets previous() walk from the top of the stack
                // down to the bottom.
                ListIterator iterator = entries.listIterator(entries.size());
                int index;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        index = -1;
                        break;
                    }
                    NavEntry entry = (NavEntry) iterator.previous();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    Route destination = (Route) entry.getDestination();
                    Intrinsics.checkNotNullParameter(destination, "it");
                    if (destination instanceof CalendarRoute) {
                        // After previous() returns the element at position k, nextIndex() is k, so
                        // this is the calendar entry's own position.
                        index = iterator.nextIndex();
                        break;
                    }
                }
                // With no CalendarRoute on the stack, index stays -1 and the back stack is left
                // untouched.
                if (index >= 0) {
                    List currentEntries = this.navController.getBackstack().getEntries();
                    // subList excludes its end index, so adding one keeps the calendar entry
                    // itself. For example, with [Calendar, RecordVideo, CheckVideo] the match is
                    // at 0, the end index becomes 1, and the new stack is [Calendar].
                    index++;
                    // The trimmed stack is installed with NavAction.Pop, which marks the change as
                    // backward navigation.
                    this.navController.setNewBackstack(currentEntries.subList(0, index), NavAction.Pop.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                NavControllerExtKt.navigate(this.navController, FirstRoute.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                NavControllerExtKt.navigate(this.navController, SecondRoute.INSTANCE);
                return Unit.INSTANCE;
            // Catches action 5 and any other unlisted value.
            default:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                NavControllerExtKt.navigate(this.navController, ThirdRoute.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
