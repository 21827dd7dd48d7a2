// Stand-in for Koin's instance factories (single and factory in one): get makes a Singleton's instance once (until
// drop) and a Factory's on every call.
package org.koin.core.instance;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InstanceFactory {
    public final BeanDefinition beanDefinition;
    private boolean created;
    private Object instance;

    public InstanceFactory(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    public synchronized Object get(Scope scope, ParametersHolder parameters) {
        // A definition that throws passes its exception straight out, where Koin wraps it in
        // InstanceCreationException.
        if (beanDefinition.kind != Kind.Singleton) {
            return beanDefinition.definition.invoke(scope, parameters);
        }
        if (!created) {
            instance = beanDefinition.definition.invoke(scope, parameters);
            created = true;
        }
        return instance;
    }

    /** Forgets a Singleton's instance, as a closed container does. */
    public synchronized void drop() {
        created = false;
        instance = null;
    }
}
