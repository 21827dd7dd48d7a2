// Stand-in for Compose's text field undo manager under its short name: keeps the values before edits; typing runs
// into one step until f asks that the next edit start a new one.
package u0;

import java.util.ArrayDeque;

import androidx.compose.ui.text.input.TextFieldValue;

public final class s0_2 {
    public boolean f;
    private final ArrayDeque<TextFieldValue> undo = new ArrayDeque<>();
    private final ArrayDeque<TextFieldValue> redo = new ArrayDeque<>();

    /** Notes the value an edit starts from; newStep keeps the edit out of the step before it. */
    public void record(TextFieldValue before, boolean newStep) {
        if (newStep || f || undo.isEmpty()) {
            undo.push(before);
        }
        f = false;
        redo.clear();
    }

    /** The value before the last step, or null; current can be redone. */
    public TextFieldValue undo(TextFieldValue current) {
        return step(undo, redo, current);
    }

    /** The value the last undo left, or null. */
    public TextFieldValue redo(TextFieldValue current) {
        return step(redo, undo, current);
    }

    private TextFieldValue step(ArrayDeque<TextFieldValue> from, ArrayDeque<TextFieldValue> to, TextFieldValue current) {
        if (from.isEmpty()) {
            return null;
        }
        to.push(current);
        f = true;
        return from.pop();
    }
}
