/*
 * Draws a card centred over a translucent black layer that fills the screen; tapping that layer
 * calls onDismissRequest, and the card holds an optional title above the caller's content.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A dialog over the dimmed screen, with its title when it has one; a tap on the dimmed part asks to dismiss it. */
@Composable
fun AppDialog(onDismissRequest: () -> Unit, title: String?, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Declared before the card, so it is drawn beneath it; it fills the whole Box, so the dim
        // layer reaches every edge.
        Spacer(Modifier.fillMaxSize().background(Color(0x99000000)).clickable { onDismissRequest() })
        Column(Modifier.background(Color.White).padding(20.dp)) {
            // A null title draws nothing, leaving the content at the top of the card.
            if (title != null) Text(title, color = Color.Black)
            content()
        }
    }
}
