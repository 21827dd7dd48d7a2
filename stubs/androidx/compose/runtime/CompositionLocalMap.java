// Stand-in for Compose's CompositionLocalMap: the composition locals in force.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    Object get(Object local);
}
