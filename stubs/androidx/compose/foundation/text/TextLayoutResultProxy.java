// Stand-in for Compose's TextLayoutResultProxy: the lines of the shown text. Nothing is measured,
// so nothing wraps: a line runs between line breaks.
package androidx.compose.foundation.text;

public final class TextLayoutResultProxy {
    private final String text;

    public TextLayoutResultProxy(String text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    public int lineStart(int offset) {
        return text.lastIndexOf('\n', offset - 1) + 1;
    }

    /** The end of the line holding offset, before its line break. */
    public int lineEnd(int offset) {
        int end = text.indexOf('\n', offset);
        return end < 0 ? text.length() : end;
    }
}
