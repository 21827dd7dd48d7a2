// Stand-in for Compose material3's Text: a leaf node showing the text; the Java callers give every parameter, the
// composer, the changed flags and the defaults mask.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    currentComposer.emitLeaf(-2106228512, "Text", modifier).text = text
}

/**
 * In both overloads only text and modifier take effect; Compose's Text also applies the color,
 * font size, style and line limits it is given.
 */
@Suppress("UNUSED_PARAMETER")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) {
    composer.emitLeaf(-2106228512, "Text", modifier ?: Modifier).text = text
}
