// Stand-in for Compose's CompositionLocalMap under its short name: the composition locals in force.
package C0;

public interface k0_2 {
    Object get(Object local);
}
