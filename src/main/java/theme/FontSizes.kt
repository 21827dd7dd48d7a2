package theme

import androidx.compose.ui.unit.sp

/** The size of a label over a value. */
val LabelFontSize = 14.sp

/** The size of the value under a label. */
val ValueFontSize = 18.sp
