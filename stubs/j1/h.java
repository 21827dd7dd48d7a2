// Stand-in for Compose's node property setter type under its short name: invoked with a node and a value.
package j1;

public interface h extends kotlin.jvm.functions.Function2<node.UiNode, Object, kotlin.Unit> {
}
