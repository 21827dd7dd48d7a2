// Stand-in for Compose's TextFieldValue under its short name: b the text, a the selection, kept inside the text.
package x1;

import androidx.compose.ui.text.TextRange;

public final class z_2 {
    public final TextRange a;
    public final String b;

    public z_2(String text, TextRange selection) {
        b = text;
        a = new TextRange(Math.max(0, Math.min(selection.start, text.length())), Math.max(0, Math.min(selection.end, text.length())));
    }

    /** A copy with the given selection and text; defaults is the Kotlin default mask: bits 1 and 2 keep value's own. */
    public static z_2 a(z_2 value, TextRange selection, String text, int defaults) {
        return new z_2((defaults & 2) != 0 ? value.b : text, (defaults & 1) != 0 ? value.a : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).b.equals(b) && ((z_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return 31 * b.hashCode() + a.hashCode();
    }
}
