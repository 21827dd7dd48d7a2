// Stand-in for Compose's ComposeUiNode companion under its short name: b the constructor, d the locals setter, e the
// measure policy setter, f the key hash setter.
package j1;

import node.NodeSetters;

public final class i_2 {
    public static final n_2 b = NodeSetters.CONSTRUCTOR;
    public static final h d = NodeSetters.SET_LOCALS;
    public static final h e = NodeSetters.SET_MEASURE_POLICY;
    public static final h f = NodeSetters.SET_KEY_HASH;

    private i_2() {
    }
}
