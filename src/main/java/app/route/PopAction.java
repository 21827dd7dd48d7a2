/*
 * Function0 that pops the navigation back stack once, and only if canPop was true when it was
 * built; otherwise it does nothing. NavHostContent remembers it, keyed on canPop and the
 * controller.
 */
package app.route;

import dev.olshevski.navigation.reimagined.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dev.olshevski.navigation.reimagined.NavControllerExtKt;

public final class PopAction implements Function0 {
    public final boolean canPop;
    public final NavController navController;

    public PopAction(boolean canPop, NavController navController) {
        this.canPop = canPop;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController navController = this.navController;
        if (this.canPop) {
            NavControllerExtKt.pop(navController);
        }
        return Unit.INSTANCE;
    }
}
