// Stand-in for Compose foundation's Row measure policy: a row of the given arrangement and alignment.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.LayoutPolicy

fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
): MeasurePolicy = LayoutPolicy("Row", horizontalArrangement, verticalAlignment)
