package topbar

import androidx.compose.ui.unit.dp

/** The height of the bar at the top of a screen. */
val TopBarHeight = 60.dp
