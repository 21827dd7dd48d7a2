// Stand-in for Compose's Composer: the one runtime behind every composition. Groups keep their slots from one pass to
// the next, matched by key and order, so remembered values and changed() survive recomposition; it never skips. Nodes
// are kept in their groups and rebuilt into a tree each pass.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import node.UiNode;

/**
 * Besides the Composer calls, this class runs whole passes itself (compose, dispose) and builds
 * the UiNode tree (emitLeaf, startLayout, endLayout); in Compose, Composer is an interface, and
 * this work belongs to the Recomposer, the Composition and an Applier.
 */
public class Composer {
    private static final int NODE_KEY = 125;

    public static final class Companion {
        /** The empty slot marker: what rememberedValue gives where nothing is stored yet. */
        public static final Object Empty = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private Companion() {
        }
    }

    private int compoundKeyHash;
    private boolean inserting;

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
        PersistentCompositionLocalMap locals;

        Frame(Group group, boolean inserting, PersistentCompositionLocalMap locals) {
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
    public final void compose(UiNode rootNode, PersistentCompositionLocalMap locals, Runnable content) {
        rootNode.children.clear();
        nodes.clear();
        nodes.add(rootNode);
        frames.clear();
        frames.add(new Frame(root, firstPass, locals));
        compoundKeyHash = 0;
        inserting = firstPass;
        try {
            // Every pass runs all of content, whereas Compose re-runs only the recompose scopes
            // whose read state changed and skips calls whose inputs are unchanged.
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

    // --- groups ---

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    private void startGroup(int key, PersistentCompositionLocalMap locals) {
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
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        this.inserting = inserting;
    }

    private void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        finish(frame);
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ frame.group.key, 3);
        inserting = top().inserting;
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
    public final void end(boolean isNode) {
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        endGroup();
    }

    /** Starts a group whose content sees locals as its composition locals. */
    public final void startProviders(PersistentCompositionLocalMap locals) {
        // This takes the already merged map, whereas Compose's startProviders takes the provided
        // values and merges them with the current locals itself.
        startGroup(201, locals);
    }

    public final void endProviders() {
        endGroup();
    }

    /** The hash of the keys of the groups open now. */
    public final int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    /** Whether the current group is new in this pass. */
    public final boolean getInserting() {
        return inserting;
    }

    /**
     * This is always false, so generated code never skips a call body; Compose gives true when the
     * current call may skip because its inputs are unchanged.
     */
    public final boolean getSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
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

    public final Object rememberedValue() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        frame.slotRead = true;
        if (frame.slotCursor < slots.size()) {
            return slots.get(frame.slotCursor++);
        }
        slots.add(Companion.Empty);
        frame.slotCursor++;
        return Companion.Empty;
    }

    /** Stores value in the slot just read, or, with no read before it, in a new slot at this place. */
    public final void updateRememberedValue(Object value) {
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

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Companion.Empty || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    // --- locals and nodes ---

    public final PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return top().locals;
    }

    public final void startNode() {
        startGroup(NODE_KEY, null);
    }

    public final void createNode(Object factory) {
        // The node is built and attached at once; Compose records the creation and applies it
        // through the Applier after composition.
        UiNode node = ((kotlin.jvm.functions.Function0<UiNode>) factory).invoke();
        top().group.node = node;
        attach(node);
    }

    public final void useNode() {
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
    public final void set(Object setter, Object value) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            ((kotlin.jvm.functions.Function2) setter).invoke(currentNode(), value);
        }
    }

    /** Opens a node group of key: creates its layout node when the group is new, else reuses it. */
    private void openNode(int key) {
        startReplaceableGroup(key);
        startNode();
        if (inserting) {
            createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
        } else {
            useNode();
        }
    }

    /** Emits a leaf layout node of the given kind under a group of key, with modifier; gives the node. */
    public final UiNode emitLeaf(int key, String kind, Object modifier) {
        openNode(key);
        UiNode leaf = currentNode();
        leaf.kind = kind;
        set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
        end(true);
        end(false);
        return leaf;
    }

    /** Opens a layout node of the given measure policy and modifier under a group of key; endLayout closes it. */
    public final UiNode startLayout(int key, Object measurePolicy, Object modifier) {
        openNode(key);
        set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
        return currentNode();
    }

    public final void endLayout() {
        end(true);
        end(false);
    }
}
