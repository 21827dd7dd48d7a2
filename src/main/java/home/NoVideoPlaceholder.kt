/*
 * Fills the space it is given with grey and centres white text; PlayerViews shows it for a past
 * day that has no file.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Today's slot when there is no video and none may be recorded. */
@Composable
fun NoVideoPlaceholder() {
    Box(Modifier.fillMaxSize().background(Color.Gray), contentAlignment = Alignment.Center) {
        Text("No video today", color = Color.White)
    }
}
