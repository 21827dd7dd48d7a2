/*
 * Shows a one-button information dialog: DialogInfo carries the text, and InfoDialogContent stacks
 * the title and message above OK.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import controls.ActionButton

/** What an information dialog tells. */
data class DialogInfo(val title: String, val message: String)

/** The title and message over an OK button that dismisses the dialog. */
@Composable
fun InfoDialogContent(info: DialogInfo, dismiss: () -> Unit) {
    Column {
        Text(info.title, color = Color.Black)
        Text(info.message, color = Color.Black)
        // Full width; OK calls dismiss directly and runs nothing before it.
        ActionButton("OK", dismiss, Modifier.fillMaxWidth())
    }
}
