// Stand-in for Compose's CircleShape: the circle, one of the Java shapes (U0.B_2).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = U0.B_2("Circle")
