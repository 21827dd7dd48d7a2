/*
 * Two dialog building blocks. The first is a text that runs onClick when tapped. The second is a
 * date picker dialog that wraps AppDialog, routes dismissal to onDismiss, and fills its body with
 * DatePickerDialogContent made from the given content and both actions.
 */
package app.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.datepicker.DatePickerConfirmAction
import app.datepicker.DatePickerDialogContent
import screens.AppDialog

/** The dialogs' parts: a text button, and the date picker dialog around its content. */
object DialogComponents {
    @JvmStatic
    fun DialogButton(text: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer) {
        Text(text, Modifier.clickable { onClick.invoke() })
    }

    @JvmStatic
    fun DatePickerDialog(onDismiss: Function0<*>, onConfirm: DatePickerConfirmAction, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        AppDialog({ onDismiss.invoke() }, null) {
            // The content wrapper is built inside the dialog's body and invoked with the current
            // composer.
            DatePickerDialogContent(content, onDismiss, onConfirm).invoke(currentComposer, 0)
        }
    }
}
