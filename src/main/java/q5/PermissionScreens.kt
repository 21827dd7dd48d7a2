/*
 * Lists the needed and missing permissions by short name and offers two actions: Allow requests
 * each missing permission in turn through requestPermission, and Check again calls recollect.
 */
package q5

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.export.ui.ExportActionRef

/** The request of missing permissions: what the app needs, what is missing, Allow and Check again. */
object PermissionScreens {
    @JvmStatic
    fun PermissionRequest(
        requestPermission: ActivityAction,
        recollect: ExportActionRef,
        permissions: List<String>,
        missing: ArrayList<String>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        Column(Modifier) {
            // Shows only the part after the last dot, e.g. android.permission.CAMERA as CAMERA; a
            // name without a dot is shown whole.
            Text("This needs: " + permissions.joinToString { it.substringAfterLast('.') })
            Text("Missing: " + missing.joinToString { it.substringAfterLast('.') })
            Text("Allow", Modifier.clickable { missing.forEach { requestPermission.invoke(it) } })
            Text("Check again", Modifier.clickable { recollect.invoke() })
        }
    }
}
