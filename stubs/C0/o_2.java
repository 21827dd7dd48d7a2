// Stand-in for Compose's composer under its short name, and the one runtime behind every composer name (UiComposer,
// compose.Composer, C0.Composer are thin subclasses). Groups keep their slots from one pass to the next, matched by
// key and order, so remembered values and changed() survive recomposition; it never skips. Nodes are kept in their
// groups and rebuilt into a tree each pass. P is the compound key hash, O whether the current group is new.
package C0;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import node.UiNode;

import runtime.LocalsMap;
import runtime.SlotMarkers;

public class o_2 {
    private static final int NODE_KEY = 125;

    public int P;
    public boolean O;

    /** A group of the slot table: its key, its slots, its child groups and, for a node group, its node. */
    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** A group being composed: the children of the last pass still to match, and the ones of this pass. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final List<Group> oldChildren;
        final Map<Group, Boolean> matched = new IdentityHashMap<>();
        final List<Group> newChildren = new ArrayList<>();
        int childCursor;
        int slotCursor;
        boolean slotRead;
        LocalsMap locals;

        Frame(Group group, boolean inserting, LocalsMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.oldChildren = inserting ? new ArrayList<>() : group.children;
            this.locals = locals;
        }
    }

    private final Group root = new Group(0);
    private final List<Frame> frames = new ArrayList<>();
    private final List<UiNode> nodes = new ArrayList<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private boolean firstPass = true;

    /** Runs one pass of content over rootNode with the given locals; effects run when it ends. */
    public final void compose(UiNode rootNode, LocalsMap locals, Runnable content) {
        rootNode.children.clear();
        nodes.clear();
        nodes.add(rootNode);
        frames.clear();
        frames.add(new Frame(root, firstPass, locals));
        P = 0;
        O = firstPass;
        sync();
        try {
            content.run();
        } finally {
            Frame rootFrame = frames.get(0);
            while (frames.size() > 1) {
                endGroup();
            }
            finish(rootFrame);
            frames.clear();
            firstPass = false;
        }
        dispatchObservers();
    }

    /** Forgets everything the composition remembered. */
    public final void dispose() {
        forget(root);
        root.children = new ArrayList<>();
        dispatchObservers();
    }

    private void dispatchObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** Called whenever P or O change, so subclasses can mirror them. */
    protected void sync() {
    }

    // --- groups ---

    public final void S(int key) {
        startGroup(key, null);
    }

    private void startGroup(int key, LocalsMap locals) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.childCursor; i < parent.oldChildren.size(); i++) {
                Group candidate = parent.oldChildren.get(i);
                if (candidate.key == key && !parent.matched.containsKey(candidate)) {
                    group = candidate;
                    parent.matched.put(candidate, Boolean.TRUE);
                    parent.childCursor = i + 1;
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key);
        }
        parent.newChildren.add(group);
        frames.add(new Frame(group, inserting, locals == null ? parent.locals : locals));
        P = Integer.rotateLeft(P, 3) ^ key;
        O = inserting;
        sync();
    }

    private void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        finish(frame);
        P = Integer.rotateRight(P ^ frame.group.key, 3);
        O = top().inserting;
        sync();
    }

    private void finish(Frame frame) {
        for (Group old : frame.oldChildren) {
            if (!frame.matched.containsKey(old)) {
                forget(old);
            }
        }
        frame.group.children = frame.newChildren;
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slotCursor) {
            Object value = slots.remove(slots.size() - 1);
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    /** Ends the current group; true ends a node group, closing its node too. */
    public final void r(boolean isNode) {
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        endGroup();
    }

    /** Starts a group whose content sees locals as its composition locals. */
    public final void startProviders(LocalsMap locals) {
        startGroup(201, locals);
    }

    public final void endProviders() {
        endGroup();
    }

    public final boolean z() {
        return false;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void M() {
        Frame frame = top();
        for (int i = frame.childCursor; i < frame.oldChildren.size(); i++) {
            Group old = frame.oldChildren.get(i);
            if (!frame.matched.containsKey(old)) {
                frame.matched.put(old, Boolean.TRUE);
                frame.newChildren.add(old);
            }
        }
        frame.childCursor = frame.oldChildren.size();
        frame.slotCursor = frame.group.slots.size();
    }

    // --- slots ---

    public final Object H() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        frame.slotRead = true;
        if (frame.slotCursor < slots.size()) {
            return slots.get(frame.slotCursor++);
        }
        slots.add(SlotMarkers.EMPTY);
        frame.slotCursor++;
        return SlotMarkers.EMPTY;
    }

    /** Stores value in the slot just read, or, with no read before it, in a new slot at this place. */
    public final void d0(Object value) {
        Frame frame = top();
        Object old = null;
        if (frame.slotRead) {
            old = frame.group.slots.set(frame.slotCursor - 1, value);
        } else {
            frame.group.slots.add(frame.slotCursor++, value);
        }
        frame.slotRead = false;
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final boolean f(Object value) {
        Object old = H();
        if (old == SlotMarkers.EMPTY || !Objects.equals(old, value)) {
            d0(value);
            return true;
        }
        return false;
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    // --- locals and nodes ---

    public final k0_2 n() {
        return top().locals;
    }

    public final void V() {
        startGroup(NODE_KEY, null);
    }

    public final void m(Object factory) {
        UiNode node = ((kotlin.jvm.functions.Function0<UiNode>) factory).invoke();
        top().group.node = node;
        attach(node);
    }

    public final void g0() {
        UiNode node = top().group.node;
        node.children.clear();
        attach(node);
    }

    private void attach(UiNode node) {
        nodes.get(nodes.size() - 1).add(node);
        nodes.add(node);
    }

    /** The node whose content is being composed. */
    public final UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Updater.set: applies setter with value to the current node when the group is new or the value changed. */
    public final void L(Object setter, Object value) {
        if (O || !Objects.equals(H(), value)) {
            d0(value);
            ((kotlin.jvm.functions.Function2) setter).invoke(currentNode(), value);
        }
    }

    /** Opens a node group of key: creates its layout node when the group is new, else reuses it. */
    private void openNode(int key) {
        S(key);
        V();
        if (O) {
            m(node.NodeSetters.CONSTRUCTOR);
        } else {
            g0();
        }
    }

    /** Emits a leaf layout node of the given kind under a group of key, with modifier; gives the node. */
    public final UiNode emitLeaf(int key, String kind, Object modifier) {
        openNode(key);
        UiNode leaf = currentNode();
        leaf.kind = kind;
        L(node.NodeSetters.SET_MODIFIER, modifier);
        r(true);
        r(false);
        return leaf;
    }

    /** Opens a layout node of the given measure policy and modifier under a group of key; endLayout closes it. */
    public final UiNode startLayout(int key, Object measurePolicy, Object modifier) {
        openNode(key);
        L(node.NodeSetters.SET_MEASURE_POLICY, measurePolicy);
        L(node.NodeSetters.SET_MODIFIER, modifier);
        return currentNode();
    }

    public final void endLayout() {
        r(true);
        r(false);
    }
}
