// Stand-in for Koin's bean definition: definition (scope, parameters) -> instance, made as its kind says; the
// secondary types are the further types it is bound to.
package org.koin.core.definition;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.StringQualifier;

/**
 * Unlike Koin's definition, this one has no callbacks, so nothing runs when a Singleton's instance
 * is dropped.
 */
public final class BeanDefinition {
    public final StringQualifier scopeQualifier;
    public final KClass primaryType;
    public final StringQualifier qualifier;
    public final Function2 definition;
    public final Kind kind;
    public List secondaryTypes = Collections.emptyList();

    public BeanDefinition(StringQualifier scopeQualifier, KClass primaryType, StringQualifier qualifier, Function2 definition, Kind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }
}
