// Stand-in for Koin's Compose scope lookup under its short name: a(composer) is the root scope of the started
// container, as no composition here provides another.
package k5;

public final class a_2 {
    private a_2() {
    }

    public static org.koin.core.scope.Scope a(C0.o_2 composer) {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext._koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.scopeRegistry.rootScope;
    }
}
