// Stand-in for Koin's class naming under its short name: a(kclass) is the class's full name.
package x5;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    public static String a(KClass clazz) {
        return JvmClassMappingKt.getJavaClass(clazz).getName();
    }
}
