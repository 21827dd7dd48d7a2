// Stand-in for Koin's global context: _koin is the started container or null; startKoin starts one through an
// application declaration, stopKoin closes it, dropping its instances.
package org.koin.core.context;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.instance.InstanceFactory;

public final class GlobalContext {
    public static Koin _koin;

    private GlobalContext() {
    }

    public static synchronized KoinApplication startKoin(Function1 appDeclaration) {
        if (_koin != null) {
            // Koin throws KoinApplicationAlreadyStartedException here, not a plain
            // IllegalStateException.
            throw new IllegalStateException("Koin is already started");
        }
        KoinApplication application = new KoinApplication();
        _koin = application.koin;
        appDeclaration.invoke(application);
        application.koin.createEagerInstances();
        return application;
    }

    public static synchronized void stopKoin() {
        if (_koin != null) {
            for (InstanceFactory factory : _koin.instanceRegistry.instances.values()) {
                factory.drop();
            }
        }
        _koin = null;
    }
}
