// Stand-in for Compose's layout node: one node of the emitted screen, kept as a tree. It holds what the screen shows
// (kind, text, image), its modifier and its children; dump() gives the tree as indented text; click and pinch act
// on the node shown by a label.
package node;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputHandler;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import ui.UiModifier;

public class UiNode {
    public String kind = "Layout";
    public String text;
    public String contentDescription;
    public int resourceId;
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** The click handler of this node's modifier, or null. */
    public Function0 clickHandler() {
        return modifier instanceof Clickable ? ((Clickable) modifier).clickHandler() : null;
    }

    /** False when the modifier says the node is disabled. */
    public boolean enabled() {
        return !(modifier instanceof Clickable) || ((Clickable) modifier).clickEnabled();
    }

    /** What a modifier tells of clicks. */
    public interface Clickable {
        Function0 clickHandler();

        boolean clickEnabled();
    }

    public String label() {
        StringBuilder line = new StringBuilder();
        String shown = kind;
        if (measurePolicy != null) {
            shown = measurePolicy.toString();
        }
        line.append(shown);
        if (text != null) {
            line.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            line.append(" [").append(contentDescription).append(']');
        }
        if (resourceId != 0) {
            line.append(" #").append(resourceId);
        }
        if (clickHandler() != null) {
            line.append(enabled() ? " (clickable)" : " (disabled)");
        }
        return line.toString();
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(label()).append('\n');
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    /**
     * The node shown on top whose text or content description is label: the last one in drawing order, as a dialog
     * drawn after the screen covers it.
     */
    public UiNode find(String label) {
        for (int i = children.size() - 1; i >= 0; i--) {
            UiNode found = children.get(i).find(label);
            if (found != null) {
                return found;
            }
        }
        return label.equals(text) || label.equals(contentDescription) ? this : null;
    }

    private UiNode shown(String label) {
        UiNode target = find(label);
        if (target == null) {
            throw new IllegalArgumentException("Nothing on screen shows \"" + label + "\"\n" + dump());
        }
        return target;
    }

    /** Pinches the node shown as label, or its nearest ancestor that takes pointer input, by scale in scope. */
    public void pinch(String label, float scale, CoroutineScope scope) {
        for (UiNode target = shown(label); target != null; target = target.parent) {
            PointerInputHandler handler = target.modifier instanceof UiModifier ? ((UiModifier) target.modifier).pointerInput() : null;
            if (handler != null) {
                handler.pinch(scope, scale);
                return;
            }
        }
        throw new IllegalStateException("\"" + label + "\" takes no pointer input");
    }

    /** Runs the click handler of the node shown as label, or of its nearest clickable ancestor. */
    public void click(String label) {
        UiNode target = shown(label);
        while (target != null && target.clickHandler() == null) {
            target = target.parent;
        }
        if (target == null) {
            throw new IllegalStateException("\"" + label + "\" is not clickable");
        }
        if (!target.enabled()) {
            throw new IllegalStateException("\"" + label + "\" is disabled");
        }
        target.clickHandler().invoke();
    }
}
