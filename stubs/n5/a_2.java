// Stand-in for Koin's global context under its short name: b is the started container or null; startKoin starts one
// through an application declaration, stopKoin closes it, dropping its instances.
package n5;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static B2.b_2 b;

    private a_2() {
    }

    public static synchronized m5.a_2 startKoin(Function1 appDeclaration) {
        if (b != null) {
            throw new IllegalStateException("Koin is already started");
        }
        m5.a_2 application = new m5.a_2();
        b = application.a;
        appDeclaration.invoke(application);
        application.a.createEagerInstances();
        return application;
    }

    public static synchronized void stopKoin() {
        if (b != null) {
            for (Object factory : ((java.util.Map) ((B2.b_2) b.c).c).values()) {
                ((org.koin.core.instance.InstanceFactory) factory).drop();
            }
        }
        b = null;
    }
}
