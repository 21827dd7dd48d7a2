// Stand-in for Koin's module under its short name: a is created-at-start, c the factories made at start, d the
// factories by index key (class name, qualifier and scope qualifier joined by ':'); a(factory) indexes its type.
package s5;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class a_2 {
    public final boolean a;
    public final LinkedHashSet<org.koin.core.instance.InstanceFactory> c = new LinkedHashSet<>();
    public final HashMap<String, org.koin.core.instance.InstanceFactory> d = new HashMap<>();

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
    }

    public void a(org.koin.core.instance.InstanceFactory factory) {
        org.koin.core.definition.BeanDefinition definition = factory.beanDefinition;
        d.put(x5.a_2.a(definition.primaryType) + ":" + (definition.qualifier == null ? "" : definition.qualifier) + ":" + definition.scopeQualifier, factory);
    }
}
