// Stand-in for Compose's painterResource: a painter that keeps the drawable's resource id, which Image shows.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal data class ResourcePainter(val id: Int) : Painter()

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
