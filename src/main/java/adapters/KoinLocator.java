package adapters;

import kotlin.jvm.internal.Reflection;

import share.VideoSharer;
import kotlin.jvm.functions.Function0;

public final class KoinLocator implements Function0 {
    @Override
    public final Object invoke() {
        B2.b_2 koin = n5.a_2.b;
        // Fails immediately when the global container was never started.
        if (koin != null) {
            return ((v5.a_2) koin.b).b.a(Reflection.getOrCreateKotlinClass(VideoSharer.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
