// Stand-in for Compose's text values and its Android paragraph: a paragraph lays its text out with Android's
// StaticLayout at the constraints' max width, within maxLines, ellipsized at the end if asked.
package androidx.compose.ui.text

import android.text.StaticLayout
import android.text.TextUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) {
    /** item applies to text[start, end). */
    data class Range<out T>(val item: T, val start: Int, val end: Int)
}

data class SpanStyle(val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified)

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontFamily: FontFamily? = null,
) {
    companion object {
        val Default = TextStyle()
    }
}

class AndroidParagraph(
    val paragraphIntrinsics: AndroidParagraphIntrinsics,
    val maxLines: Int,
    val ellipsis: Boolean,
    val constraints: Constraints,
) {
    val width: Float = constraints.maxWidth.toFloat()

    val layout: StaticLayout = paragraphIntrinsics.charSequence.let { text ->
        StaticLayout.Builder.obtain(text, 0, text.length, paragraphIntrinsics.textPaint, constraints.maxWidth)
            .setMaxLines(maxLines)
            .setEllipsize(if (ellipsis) TextUtils.TruncateAt.END else null)
            .build()
    }

    val lineCount: Int get() = minOf(layout.lineCount, maxLines)

    val height: Float get() = layout.getLineBottom(lineCount - 1).toFloat()
}
