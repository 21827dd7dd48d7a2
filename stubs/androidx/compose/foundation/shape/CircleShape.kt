// Stand-in for Compose's CircleShape: the circle, one of the named shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.NamedShape
import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = NamedShape("Circle")
