// Stand-in for Koin's Compose scope lookup: currentKoinScope(composer) is the root scope of the started container,
// as no composition here provides another.
package org.koin.compose;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class KoinApplicationKt {
    private KoinApplicationKt() {
    }

    public static Scope currentKoinScope(androidx.compose.runtime.Composer composer) {
        Koin koin = GlobalContext._koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.scopeRegistry.rootScope;
    }
}
