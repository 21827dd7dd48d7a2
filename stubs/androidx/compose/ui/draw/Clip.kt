// Stand-in for Compose's clip modifier: a clip element with its shape.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = element("clip", shape)
