/*
 * Draws a full-width black bar of TopBarHeight with the app's title in white; a Back action
 * precedes the title only when showBackButton is true, and both are centred vertically.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import controls.ActionButton
import topbar.TopBarHeight

/** The app's title bar, led by a Back button when asked for. */
@Composable
fun ScreenHeader(showBackButton: Boolean, onBack: () -> Unit) {
    // The horizontal padding keeps the Back button and the title off the screen edges; the title
    // adds its own padding on both sides.
    Row(
        Modifier.fillMaxWidth().height(TopBarHeight).background(Color.Black).padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBackButton) ActionButton("Back", onBack, Modifier)
        Text("Video Diary", Modifier.padding(horizontal = 10.dp), Color.White)
    }
}
