/*
 * Resolves VideoSharer from the root scope of the globally started Koin, with no qualifier or
 * parameters.
 */
package adapters;

import kotlin.jvm.internal.Reflection;

import share.VideoSharer;
import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class KoinLocator implements Function0 {
    @Override
    public final Object invoke() {
        Koin koin = GlobalContext._koin;
        // Before Koin has started, the lookup fails with IllegalStateException.
        if (koin != null) {
            return koin.scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(VideoSharer.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
