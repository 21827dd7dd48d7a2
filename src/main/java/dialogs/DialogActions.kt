package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.export.ui.ExportActionRef
import functions.Callback

/** A dialog's actions: Cancel dismisses; Delete runs the action, then dismisses. */
object DialogActions {
    @JvmStatic
    fun DismissAction(action: ExportActionRef, dismiss: Callback<*>, composer: runtime.UiComposer, changed: Int) {
        Row(Modifier) {
            Text("Cancel", Modifier.clickable { dismiss.invoke() })
            Text("Delete", Modifier.clickable { action.invoke(); dismiss.invoke() })
        }
    }
}
