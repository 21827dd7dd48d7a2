// Stand-in for Compose's TextFieldPreparedSelection: the text and selection that a
// key command edits, starting from a value; lines come from the layout of the shown text through the offset mapping.
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.TextLayoutResultProxy;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldPreparedSelection {
    public String text;
    public TextRange selection;
    private final OffsetMapping mapping;
    private final TextLayoutResultProxy layout;
    private final TextPreparedSelectionState state;

    public TextFieldPreparedSelection(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResultProxy layout, TextPreparedSelectionState state) {
        text = value.text;
        selection = value.selection;
        mapping = offsetMapping;
        this.layout = layout;
        this.state = state;
    }

    /** Puts the cursor at offset; extend keeps the selection's anchor. Forgets the kept column. */
    public void select(int offset, boolean extend) {
        selection = new TextRange(extend ? selection.start : offset, offset);
        state.cachedX = null;
    }

    /** Puts text in place of start..end, the cursor after it. */
    public void replace(int start, int end, String text) {
        this.text = this.text.substring(0, start) + text + this.text.substring(end);
        select(start + text.length(), false);
    }

    /** Moves the cursor one line down or up, to the column kept since the first of consecutive such moves. */
    public void moveLine(boolean down, boolean extend) {
        int shown = mapping.originalToTransformed(selection.end);
        int start = layout.lineStart(shown);
        int end = layout.lineEnd(shown);
        // This stub keeps the column as a count of characters from the line start, where Compose
        // keeps a horizontal pixel position, so proportional text can land on a different offset.
        int column = state.cachedX != null ? state.cachedX : shown - start;
        int target;
        if (down) {
            target = end == layout.length() ? end : Math.min(end + 1 + column, layout.lineEnd(end + 1));
        } else {
            target = start == 0 ? 0 : Math.min(layout.lineStart(start - 1) + column, start - 1);
        }
        select(mapping.transformedToOriginal(target), extend);
        state.cachedX = column;
    }

    public int lineStart(int offset) {
        return mapping.transformedToOriginal(layout.lineStart(mapping.originalToTransformed(offset)));
    }

    public int lineEnd(int offset) {
        return mapping.transformedToOriginal(layout.lineEnd(mapping.originalToTransformed(offset)));
    }

    public int previousChar(int offset) {
        // This stub steps by code point, where Compose steps by the break iterator's character
        // boundaries, so an emoji made of several code points takes several steps here.
        return offset > 0 ? text.offsetByCodePoints(offset, -1) : 0;
    }

    public int nextChar(int offset) {
        return offset < text.length() ? text.offsetByCodePoints(offset, 1) : offset;
    }

    /** The start of the word before offset, past any gap. */
    public int previousWord(int offset) {
        // In this stub a word is a run of letters or digits, unlike Compose, which asks the text
        // layout for word boundaries.
        while (offset > 0 && !Character.isLetterOrDigit(text.charAt(offset - 1))) {
            offset--;
        }
        while (offset > 0 && Character.isLetterOrDigit(text.charAt(offset - 1))) {
            offset--;
        }
        return offset;
    }

    /** The end of the word after offset, past any gap. */
    public int nextWord(int offset) {
        while (offset < text.length() && !Character.isLetterOrDigit(text.charAt(offset))) {
            offset++;
        }
        while (offset < text.length() && Character.isLetterOrDigit(text.charAt(offset))) {
            offset++;
        }
        return offset;
    }

    /** The start of the paragraph holding offset, or of the one before when offset is already at a start. */
    public int previousParagraph(int offset) {
        return text.lastIndexOf('\n', offset > 0 && text.charAt(offset - 1) == '\n' ? offset - 2 : offset - 1) + 1;
    }

    /** The end of the paragraph holding offset, or of the one after when offset is already at an end. */
    public int nextParagraph(int offset) {
        int end = text.indexOf('\n', offset < text.length() && text.charAt(offset) == '\n' ? offset + 1 : offset);
        return end < 0 ? text.length() : end;
    }
}
