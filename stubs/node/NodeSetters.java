// Stand-in for Compose's ComposeUiNode companion under the name the code gives it: the layout node constructor and
// the setters of its measure policy, composition locals and key hash.
package node;

import kotlin.Unit;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_LOCALS = (node, value) -> {
        node.locals = value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_KEY_HASH = (node, value) -> {
        node.keyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        node.modifier = value;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
