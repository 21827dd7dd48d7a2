// Stand-in for Koin's scope registry: rootScopeQualifier is the root scope's qualifier, rootScope the root scope.
package org.koin.core.registry;

import org.koin.core.Koin;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public static final StringQualifier rootScopeQualifier = new StringQualifier("_root_");

    public final Scope rootScope;

    public ScopeRegistry(Koin koin) {
        this.rootScope = new Scope(rootScopeQualifier, koin);
    }
}
