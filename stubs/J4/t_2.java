// Stand-in for kotlin.jvm.internal.Reflection under its short name: a is the factory, a(Class) the class reference.
package J4;

import kotlin.jvm.internal.ReflectionFactory;

public final class t_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private t_2() {
    }

    public static d_2 a(Class type) {
        return new d_2(type);
    }
}
