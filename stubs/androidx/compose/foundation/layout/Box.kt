// Stand-in for Compose foundation's Box measure policy: a box of the given alignment.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.LayoutPolicy

/**
 * propagateMinConstraints is ignored.
 */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    LayoutPolicy("Box", null, alignment)
