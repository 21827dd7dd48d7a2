// Stand-in for Koin's scope: get(class, qualifier, parameters) gets the instance its container's definition for that
// class and qualifier gives in this scope.
package org.koin.core.scope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.ext.KClassExtKt;

public final class Scope {
    public final StringQualifier qualifier;
    public final Koin koin;

    public Scope(StringQualifier qualifier, Koin koin) {
        this.qualifier = qualifier;
        this.koin = koin;
    }

    public Object get(KClass clazz, StringQualifier qualifier, Function0 parameters) {
        String name = KClassExtKt.getFullName(clazz);
        String key = name + ":" + (qualifier == null ? "" : qualifier) + ":" + this.qualifier;
        InstanceFactory factory = koin.instanceRegistry.instances.get(key);
        if (factory == null) {
            // Koin also searches linked scopes and throws NoDefinitionFoundException; this stub
            // looks up only this scope's key and throws IllegalStateException.
            throw new IllegalStateException("No definition for " + name + (qualifier == null ? "" : " qualified " + qualifier));
        }
        return factory.get(this, parameters == null ? new ParametersHolder(0, new ArrayList()) : (ParametersHolder) parameters.invoke());
    }
}
