// Stand-in for Compose's text field UndoManager: keeps the values before edits; typing runs
// into one step until forceNextSnapshot asks that the next edit start a new one.
package androidx.compose.foundation.text;

import java.util.ArrayDeque;

import androidx.compose.ui.text.input.TextFieldValue;

public final class UndoManager {
    public boolean forceNextSnapshot;
    private final ArrayDeque<TextFieldValue> undo = new ArrayDeque<>();
    private final ArrayDeque<TextFieldValue> redo = new ArrayDeque<>();

    /** Notes the value an edit starts from; newStep keeps the edit out of the step before it. */
    public void record(TextFieldValue before, boolean newStep) {
        // In this stub, edits stay in one step until a new step is forced, however much time
        // passes, unlike Compose, whose UndoManager also starts a new snapshot once a time
        // interval has gone by.
        if (newStep || forceNextSnapshot || undo.isEmpty()) {
            undo.push(before);
        }
        forceNextSnapshot = false;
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
        forceNextSnapshot = true;
        return from.pop();
    }
}
