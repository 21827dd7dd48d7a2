// Stand-in for Compose foundation's layouts: Box, Column and Row open a layout node (their measure policy)
// in a group keyed by their content lambda's class and compose their content into it; Spacer is a leaf node. The
// size and padding modifiers append their elements; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.keyOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    /**
     * Only Start and Top exist here, while Compose also has End, Bottom, Center, the spacing kinds
     * and spacedBy.
     */
    val Start: Horizontal = NamedArrangement("Start")
    val Top: Vertical = NamedArrangement("Top")
}

/** One arrangement, shown by its name: one class serves the horizontal and vertical kinds. */
private class NamedArrangement(val name: String) : Arrangement.HorizontalOrVertical {
    override fun toString(): String = name
}

interface BoxScope

interface ColumnScope {
    /**
     * Unlike Compose, nothing is checked here, and Compose's weight throws unless the weight is
     * above zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = element("weight", weight, fill)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = element("weight", weight, fill)
}

private object BoxScopeInstance : BoxScope

private object ColumnScopeInstance : ColumnScope

private object RowScopeInstance : RowScope

/** Composes content into a layout node of policy and modifier, in a group keyed by content's class. */
internal inline fun layoutNode(content: Any, policy: Any, modifier: Modifier, compose: () -> Unit) {
    val composer = currentComposer
    composer.startLayout(keyOf(content), policy, modifier)
    try {
        compose()
    } finally {
        composer.endLayout()
    }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = layoutNode(content, rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints, currentComposer), modifier) {
    BoxScopeInstance.content()
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = layoutNode(content, columnMeasurePolicy(verticalArrangement, horizontalAlignment, currentComposer), modifier) {
    ColumnScopeInstance.content()
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = layoutNode(content, rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer), modifier) {
    RowScopeInstance.content()
}

@Composable
fun Spacer(modifier: Modifier) {
    currentComposer.emitLeaf(-72882467, "Spacer", modifier)
}

/** Padding on each side, start and end following the layout direction. */
interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp
}

fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
            if (layoutDirection == LayoutDirection.Ltr) start else end

        override fun calculateTopPadding() = top

        override fun calculateRightPadding(layoutDirection: LayoutDirection) =
            if (layoutDirection == LayoutDirection.Ltr) end else start

        override fun calculateBottomPadding() = bottom
    }

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = element("fillMaxSize", fraction)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element("fillMaxWidth", fraction)

fun Modifier.height(height: Dp): Modifier = SizeKt.height(this, height.value)

fun Modifier.width(width: Dp): Modifier = SizeKt.width(this, width.value)

fun Modifier.requiredWidth(width: Dp): Modifier = element("requiredWidth", width.value)

fun Modifier.size(size: Dp): Modifier = element("size", size.value, size.value)

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = PaddingKt.padding(this, horizontal.value, vertical.value, 0)

fun Modifier.padding(all: Dp): Modifier = padding(all, all)

/**
 * Unlike Compose, nothing is checked here, and Compose's aspectRatio throws unless the ratio is
 * above zero.
 */
fun Modifier.aspectRatio(ratio: Float): Modifier = element("aspectRatio", ratio)
