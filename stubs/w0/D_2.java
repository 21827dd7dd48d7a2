// Stand-in for Compose's text field prepared selection under its short name: the text (f) and selection (g) that a
// key command edits, starting from a value; lines come from the layout of the shown text through the offset mapping.
package w0;

import androidx.compose.ui.text.TextRange;

import u0.r0_2;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class D_2 {
    public String f;
    public TextRange g;
    private final OffsetMapping mapping;
    private final r0_2 layout;
    private final L_2 state;

    public D_2(TextFieldValue value, OffsetMapping offsetMapping, r0_2 layout, L_2 state) {
        f = value.text;
        g = value.selection;
        mapping = offsetMapping;
        this.layout = layout;
        this.state = state;
    }

    /** Puts the cursor at offset; extend keeps the selection's anchor. Forgets the kept column. */
    public void select(int offset, boolean extend) {
        g = new TextRange(extend ? g.start : offset, offset);
        state.a = null;
    }

    /** Puts text in place of start..end, the cursor after it. */
    public void replace(int start, int end, String text) {
        f = f.substring(0, start) + text + f.substring(end);
        select(start + text.length(), false);
    }

    /** Moves the cursor one line down or up, to the column kept since the first of consecutive such moves. */
    public void moveLine(boolean down, boolean extend) {
        int shown = mapping.originalToTransformed(g.end);
        int start = layout.lineStart(shown);
        int end = layout.lineEnd(shown);
        int column = state.a != null ? state.a : shown - start;
        int target;
        if (down) {
            target = end == layout.length() ? end : Math.min(end + 1 + column, layout.lineEnd(end + 1));
        } else {
            target = start == 0 ? 0 : Math.min(layout.lineStart(start - 1) + column, start - 1);
        }
        select(mapping.transformedToOriginal(target), extend);
        state.a = column;
    }

    public int lineStart(int offset) {
        return mapping.transformedToOriginal(layout.lineStart(mapping.originalToTransformed(offset)));
    }

    public int lineEnd(int offset) {
        return mapping.transformedToOriginal(layout.lineEnd(mapping.originalToTransformed(offset)));
    }

    public int previousChar(int offset) {
        return offset > 0 ? f.offsetByCodePoints(offset, -1) : 0;
    }

    public int nextChar(int offset) {
        return offset < f.length() ? f.offsetByCodePoints(offset, 1) : offset;
    }

    /** The start of the word before offset, past any gap. */
    public int previousWord(int offset) {
        while (offset > 0 && !Character.isLetterOrDigit(f.charAt(offset - 1))) {
            offset--;
        }
        while (offset > 0 && Character.isLetterOrDigit(f.charAt(offset - 1))) {
            offset--;
        }
        return offset;
    }

    /** The end of the word after offset, past any gap. */
    public int nextWord(int offset) {
        while (offset < f.length() && !Character.isLetterOrDigit(f.charAt(offset))) {
            offset++;
        }
        while (offset < f.length() && Character.isLetterOrDigit(f.charAt(offset))) {
            offset++;
        }
        return offset;
    }

    /** The start of the paragraph holding offset, or of the one before when offset is already at a start. */
    public int previousParagraph(int offset) {
        return f.lastIndexOf('\n', offset > 0 && f.charAt(offset - 1) == '\n' ? offset - 2 : offset - 1) + 1;
    }

    /** The end of the paragraph holding offset, or of the one after when offset is already at an end. */
    public int nextParagraph(int offset) {
        int end = f.indexOf('\n', offset < f.length() && f.charAt(offset) == '\n' ? offset + 1 : offset);
        return end < 0 ? f.length() : end;
    }
}
