// Stand-in for Compose's TextFieldValue: the text and the selection, kept inside the text.
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.TextRange;

public final class TextFieldValue {
    public final TextRange selection;
    public final String text;

    public TextFieldValue(String text, TextRange selection) {
        this.text = text;
        this.selection = new TextRange(Math.max(0, Math.min(selection.start, text.length())), Math.max(0, Math.min(selection.end, text.length())));
    }

    /** A copy with the given selection and text; defaults is the Kotlin default mask: bits 1 and 2 keep value's own. */
    public static TextFieldValue copy$default(TextFieldValue value, TextRange selection, String text, int defaults) {
        return new TextFieldValue((defaults & 2) != 0 ? value.text : text, (defaults & 1) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).text.equals(text) && ((TextFieldValue) other).selection.equals(selection);
    }

    @Override
    public int hashCode() {
        return 31 * text.hashCode() + selection.hashCode();
    }
}
