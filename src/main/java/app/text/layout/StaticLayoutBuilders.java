/*
 * Static helpers that each apply one setting to a StaticLayout.Builder, so callers can configure a
 * builder step by step before building the layout. Each call changes the builder in place and
 * ignores the builder that the setter returns.
 */
package app.text.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

public abstract class StaticLayoutBuilders {
    public static void applyHyphenationFrequency(final StaticLayout.Builder builder, final int n) {
        builder.setHyphenationFrequency(n);
    }

    public static void applyAlignment(final StaticLayout.Builder builder, final Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyTextDirection(final StaticLayout.Builder builder, final TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static void applyEllipsize(final StaticLayout.Builder builder, final TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    /**
     * Each array holds one pixel indent per line. Lines past the end reuse the last value, and a
     * null array means no indents on that side.
     */
    public static void applyIndents(final StaticLayout.Builder builder, final int[] leftIndents, final int[] rightIndents) {
        builder.setIndents(leftIndents, rightIndents);
    }

    /**
     * Caps the number of lines; when an ellipsize mode is also set, the last kept line is
     * ellipsized.
     */
    public static void applyMaxLines(final StaticLayout.Builder builder, final int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
