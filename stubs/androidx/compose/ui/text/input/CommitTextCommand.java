// Stand-in for Compose's CommitTextCommand: puts text in place of the selection and the cursor
// where newCursorPosition says (as InputConnection.commitText: above 0 after the text, else before it).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.TextRange;

public final class CommitTextCommand {
    private final String text;
    private final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public TextFieldValue apply(TextFieldValue value) {
        int start = value.selection.min();
        String edited = value.text.substring(0, start) + text + value.text.substring(value.selection.max());
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        return new TextFieldValue(edited, new TextRange(cursor, cursor));
    }
}
