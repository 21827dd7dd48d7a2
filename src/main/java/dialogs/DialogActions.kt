/*
 * Renders two clickable texts in a row; Delete calls the action first, so if the action throws,
 * the dialog is not dismissed.
 */
package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.export.ui.ExportActionRef

/** A dialog's actions: Cancel dismisses; Delete runs the action, then dismisses. */
object DialogActions {
    @JvmStatic
    fun DismissAction(action: ExportActionRef, dismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        Row(Modifier) {
            // Cancel only dismisses and never calls the action.
            Text("Cancel", Modifier.clickable { dismiss.invoke() })
            Text("Delete", Modifier.clickable { action.invoke(); dismiss.invoke() })
        }
    }
}
