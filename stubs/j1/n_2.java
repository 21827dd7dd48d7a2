// Stand-in for Compose's node factory type under its short name: invoking it makes a new node.
package j1;

public interface n_2 extends kotlin.jvm.functions.Function0<node.UiNode> {
}
