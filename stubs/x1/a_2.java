// Stand-in for Compose's CommitTextCommand under its short name: puts text in place of the selection and the cursor
// where newCursorPosition says (as InputConnection.commitText: above 0 after the text, else before it).
package x1;

import androidx.compose.ui.text.TextRange;

public final class a_2 {
    private final String text;
    private final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public z_2 apply(z_2 value) {
        int start = value.a.min();
        String edited = value.b.substring(0, start) + text + value.b.substring(value.a.max());
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        return new z_2(edited, new TextRange(cursor, cursor));
    }
}
