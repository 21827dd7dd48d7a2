// Stand-in for Compose foundation's Column measure policy: a column of the given arrangement and alignment.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.LayoutPolicy

fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
): MeasurePolicy = LayoutPolicy("Column", verticalArrangement, horizontalAlignment)
