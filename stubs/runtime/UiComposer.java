// Stand-in for Compose's composer under the name the code gives it: the composer runtime with its members named.
package runtime;

import node.NodeFactory;

public class UiComposer extends C0.o_2 {
    public int compoundKeyHash;
    public boolean inserting;

    @Override
    protected void sync() {
        compoundKeyHash = P;
        inserting = O;
    }

    public final void startGroup(int key) {
        S(key);
    }

    public final void endGroup(boolean isNode) {
        r(isNode);
    }

    public final Object rememberedValue() {
        return H();
    }

    public final void updateRememberedValue(Object value) {
        d0(value);
    }

    public final boolean changed(Object value) {
        return f(value);
    }

    public final boolean isSkipping() {
        return z();
    }

    public final void skipToGroupEnd() {
        M();
    }

    public final LocalsMap currentLocals() {
        return (LocalsMap) n();
    }

    public final void startNode() {
        V();
    }

    public final void createNode(NodeFactory factory) {
        m(factory);
    }

    public final void useNode() {
        g0();
    }
}
