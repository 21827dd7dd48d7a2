// Stand-in for Koin's instance registry: instances maps index keys to instance factories.
package org.koin.core.registry;

import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.instance.InstanceFactory;

public final class InstanceRegistry {
    public final ConcurrentHashMap<String, InstanceFactory> instances;

    public InstanceRegistry(ConcurrentHashMap<String, InstanceFactory> instances) {
        this.instances = instances;
    }
}
