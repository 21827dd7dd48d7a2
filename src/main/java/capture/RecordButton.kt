/*
 * Draws a 100 dp red circle with Record centred in white text. The caller's modifier is applied
 * before the size and clip, so a click area set there is not clipped to the circle.
 */
package capture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A round red button reading Record; the caller's modifier makes it clickable. */
@Composable
fun RecordButton(modifier: Modifier) {
    Box(modifier.size(100.dp).clip(CircleShape).background(Color(0xFFC62828)), contentAlignment = Alignment.Center) {
        Text("Record", color = Color.White)
    }
}
