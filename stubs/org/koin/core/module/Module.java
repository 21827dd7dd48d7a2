// Stand-in for Koin's module: _createdAtStart says whether its definitions are made at start, eagerInstances are the
// factories made at start, mappings the factories by index key (class name, qualifier and scope qualifier joined by
// ':'); indexPrimaryType(factory) indexes its definition's primary type.
package org.koin.core.module;

import java.util.HashMap;
import java.util.LinkedHashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.ext.KClassExtKt;

public final class Module {
    public final boolean _createdAtStart;
    public final LinkedHashSet<InstanceFactory> eagerInstances = new LinkedHashSet<>();
    public final HashMap<String, InstanceFactory> mappings = new HashMap<>();

    public Module(boolean createdAtStart) {
        this._createdAtStart = createdAtStart;
    }

    public void indexPrimaryType(InstanceFactory factory) {
        BeanDefinition definition = factory.beanDefinition;
        mappings.put(KClassExtKt.getFullName(definition.primaryType) + ":" + (definition.qualifier == null ? "" : definition.qualifier) + ":" + definition.scopeQualifier, factory);
    }
}
