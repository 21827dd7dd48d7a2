// Stand-in for Koin's scope under its short name: a(class, qualifier, parameters) gets the instance its container's
// definition for that class and qualifier gives in this scope.
package w5;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a_2 {
    public final org.koin.core.qualifier.StringQualifier qualifier;
    public final B2.b_2 koin;

    public a_2(org.koin.core.qualifier.StringQualifier qualifier, B2.b_2 koin) {
        this.qualifier = qualifier;
        this.koin = koin;
    }

    public Object a(KClass clazz, org.koin.core.qualifier.StringQualifier qualifier, Function0 parameters) {
        String name = org.koin.ext.KClassExtKt.getFullName(clazz);
        String key = name + ":" + (qualifier == null ? "" : qualifier) + ":" + this.qualifier;
        org.koin.core.instance.InstanceFactory factory = (org.koin.core.instance.InstanceFactory) ((ConcurrentHashMap) ((B2.b_2) koin.c).c).get(key);
        if (factory == null) {
            throw new IllegalStateException("No definition for " + name + (qualifier == null ? "" : " qualified " + qualifier));
        }
        return factory.get(this, parameters == null ? new org.koin.core.parameter.ParametersHolder(0, new ArrayList()) : (org.koin.core.parameter.ParametersHolder) parameters.invoke());
    }
}
