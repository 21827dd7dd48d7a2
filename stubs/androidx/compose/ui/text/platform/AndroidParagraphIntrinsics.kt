// Stand-in for Compose's Android paragraph intrinsics: the text with its span styles as Android spans, and the
// paint the style gives (size in px through the density, colour, the resolved typeface); maxIntrinsicWidth is the
// width the text wants on one line.
package androidx.compose.ui.text.platform

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * This stub never reads placeholders. Compose's AndroidParagraphIntrinsics adds a span for each
 * placeholder to the text.
 */
class AndroidParagraphIntrinsics(
    val text: String,
    val style: TextStyle,
    val spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    val placeholders: List<AnnotatedString.Range<Any>>,
    val fontFamilyResolver: FontFamily.Resolver,
    val density: Density,
) {
    private fun TextUnit.px(): Float? = if (type == TextUnitType.Sp) with(density) { toPx() } else null

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { paint ->
        paint.textSize = style.fontSize.px() ?: 14.sp.px()!!
        if (style.color != Color.Unspecified) paint.color = style.color.toArgb()
        paint.typeface = fontFamilyResolver.resolve(style.fontFamily).value as? Typeface
    }

    val charSequence: CharSequence = SpannableString(text).apply {
        for (range in spanStyles) {
            val span = range.item
            if (span.color != Color.Unspecified) {
                setSpan(ForegroundColorSpan(span.color.toArgb()), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Only an sp size becomes a span here, so an em size is dropped. Compose applies an em
            // size as a relative size.
            span.fontSize.px()?.let {
                setSpan(AbsoluteSizeSpan(it.roundToInt()), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    val maxIntrinsicWidth: Float get() = Layout.getDesiredWidth(charSequence, textPaint)
}
