package app.route;

import dev.olshevski.navigation.reimagined.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import dev.olshevski.navigation.reimagined.NavControllerExtKt;

/**
 * Function0 that pops the given controller's back stack when shouldPop is true. Extending
 * FunctionReferenceImpl lets it fill NavHostContent's onBack field, which is cast back to
 * Function0 before use. The variant changes only the signature string the reference reports. Both
 * branches of invoke behave the same way.
 */
public final class PopReference extends FunctionReferenceImpl implements Function0 {
    public final int variant;
    public final boolean shouldPop;
    public final NavController navController;

    public PopReference(boolean shouldPop, NavController navController, int variant) {
        // The arity of 0 matches invoke taking no arguments. Variant 1 reports the SetupRouter
        // signature, and any other value reports the NormalRouter one.
        super(0, J4.g_2.class, "pop", variant == 1 ? "SetupRouter$pop(ZLdev/olshevski/navigation/reimagined/NavController;)V" : "NormalRouter$pop(ZLdev/olshevski/navigation/reimagined/NavController;)V", 0);
        this.variant = variant;
        this.shouldPop = shouldPop;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavController p0 = this.navController;
                if (this.shouldPop) {
                    NavControllerExtKt.pop(p0);
                }
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 lands here and performs the same conditional pop as
                // case 0.
                if (this.shouldPop) {
                    NavControllerExtKt.pop(this.navController);
                }
                return Unit.INSTANCE;
        }
    }
}
