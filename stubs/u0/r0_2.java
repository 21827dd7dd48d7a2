// Stand-in for Compose's text layout result under its short name: the lines of the shown text. Nothing is measured,
// so nothing wraps: a line runs between line breaks.
package u0;

public final class r0_2 {
    private final String text;

    public r0_2(String text) {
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
