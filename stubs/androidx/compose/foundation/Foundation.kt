// Stand-in for Compose foundation's Image and basic modifiers: an Image is a leaf node with its content description
// and its painter's resource id; background, border, clickable and the scroll clip append their elements (a
// clickable one carries the handler UiNode.click runs).
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.ResourcePainter
import androidx.compose.ui.unit.Dp

/**
 * Unlike Compose's Image, this takes no alignment, content scale or alpha.
 */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    val image = currentComposer.emitLeaf(-1142969218, "Image", modifier.element("paint", colorFilter))
    image.contentDescription = contentDescription
    image.resourceId = (painter as? ResourcePainter)?.id ?: 0
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = BackgroundKt.background(this, color.value.toLong(), shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    element("border", width.value, java.lang.Long.toHexString(color.value.toLong()), shape)

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = ClickableKt.clickable(this, enabled, onClick, 0)

fun Modifier.clipScrollableContainer(orientation: Orientation): Modifier = element("clipScrollableContainer", orientation)

/** An overscroll effect: what its modifier adds to the scrolling node. */
interface OverscrollEffect {
    val effectModifier: Modifier
}
