/*
 * Small Compose controls: ActionButton is the app's one button, and SizeSelector steps through
 * sizes by index with two of those buttons around the current resolution.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button showing its text in white on blue; a disabled one is grey and takes no clicks. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true) {
    // Padding comes after clickable, so the whole coloured area, padding included, takes the
    // click; clickable(enabled) drops clicks while the button is disabled.
    Box(
        modifier
            .background(if (enabled) Color(0xFF1565C0) else Color.Gray)
            .clickable(enabled) { onClick() }
            .padding(10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White)
    }
}

/** The chosen size's resolution between buttons asking for the previous and the next size. */
@Composable
fun SizeSelector(selectedIndex: Int, onSelect: (Int) -> Unit, resolution: String?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The index is passed on without bounds, e.g. 0 becomes -1 and the last index becomes one
        // past the end, so onSelect must keep it in range.
        ActionButton("Previous size", { onSelect(selectedIndex - 1) }, Modifier)
        Text(resolution ?: "No preview yet", Modifier.weight(1f).padding(10.dp), Color.Black)
        ActionButton("Next size", { onSelect(selectedIndex + 1) }, Modifier)
    }
}
