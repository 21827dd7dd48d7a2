// Stand-in for Koin's definition kind: a Singleton is made once, a Factory on every get.
package org.koin.core.definition;

public enum Kind {
    /**
     * Koin's enum also has Scoped, which this stub lacks.
     */
    Singleton, Factory
}
