// Stand-in for Koin's class naming: getFullName(kclass) is the class's full name.
package org.koin.ext;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KClassExtKt {
    private KClassExtKt() {
    }

    public static String getFullName(KClass clazz) {
        return JvmClassMappingKt.getJavaClass(clazz).getName();
    }
}
