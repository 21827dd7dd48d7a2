// Stand-in for Koin's container: logger, scope registry and instance registry; loadModules loads modules,
// createEagerInstances makes the instances of definitions created at start.
package org.koin.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.InstanceRegistry;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class Koin {
    public final Logger logger;
    public final ScopeRegistry scopeRegistry;
    public final InstanceRegistry instanceRegistry;

    private final List<InstanceFactory> eager = new ArrayList<>();

    public Koin() {
        this.logger = new Logger(Level.NONE);
        this.instanceRegistry = new InstanceRegistry(new ConcurrentHashMap<String, InstanceFactory>());
        this.scopeRegistry = new ScopeRegistry(this);
    }

    public void loadModules(List<Module> modules, boolean allowOverride, boolean createEagerInstances) {
        ConcurrentHashMap<String, InstanceFactory> instances = instanceRegistry.instances;
        for (Module module : modules) {
            for (Map.Entry<String, InstanceFactory> mapping : module.mappings.entrySet()) {
                if (!allowOverride && instances.containsKey(mapping.getKey())) {
                    // With overriding off, a clashing key throws IllegalStateException here, where
                    // Koin throws its own DefinitionOverrideException.
                    throw new IllegalStateException("A definition already exists for " + mapping.getKey());
                }
                instances.put(mapping.getKey(), mapping.getValue());
            }
            eager.addAll(module.eagerInstances);
        }
        if (createEagerInstances) {
            createEagerInstances();
        }
    }

    public void createEagerInstances() {
        Scope root = scopeRegistry.rootScope;
        for (InstanceFactory factory : eager) {
            factory.get(root, new ParametersHolder(0, new ArrayList()));
        }
        eager.clear();
    }
}
