// Stand-in for Compose's text field undo manager under its short name: keeps the values before edits; typing runs
// into one step until f asks that the next edit start a new one.
package u0;

import java.util.ArrayDeque;

import x1.z_2;

public final class s0_2 {
    public boolean f;
    private final ArrayDeque<z_2> undo = new ArrayDeque<>();
    private final ArrayDeque<z_2> redo = new ArrayDeque<>();

    /** Notes the value an edit starts from; newStep keeps the edit out of the step before it. */
    public void record(z_2 before, boolean newStep) {
        if (newStep || f || undo.isEmpty()) {
            undo.push(before);
        }
        f = false;
        redo.clear();
    }

    /** The value before the last step, or null; current can be redone. */
    public z_2 undo(z_2 current) {
        return step(undo, redo, current);
    }

    /** The value the last undo left, or null. */
    public z_2 redo(z_2 current) {
        return step(redo, undo, current);
    }

    private z_2 step(ArrayDeque<z_2> from, ArrayDeque<z_2> to, z_2 current) {
        if (from.isEmpty()) {
            return null;
        }
        to.push(current);
        f = true;
        return from.pop();
    }
}
