/*
 * Composables for permissions: a gate that works out which requested permissions are not yet
 * granted and shows the request screen for just those, and a requester with one tappable label per
 * permission. The gate points the shared result listener at recollect on each composition, so
 * results reach it.
 */
package z

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.export.ui.ExportActionRef
import d4.RequestedPermissions
import o0.PermissionListenerHolder
import q5.PermissionScreens

/** The permission screens' logic: a gate over the permissions still missing, and a requester of the app's ones. */
object PermissionHelpers {
    /** Shows the request while any of the permissions is missing; results recollect them. */
    @JvmStatic
    fun PermissionGate(
        permissions: RequestedPermissions,
        requestPermission: ActivityAction,
        recollect: ExportActionRef,
        results: PermissionListenerHolder,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        results.listener = recollect
        // Removes every granted name from the requested list; for example, requested CAMERA and
        // RECORD_AUDIO with CAMERA granted leaves only RECORD_AUDIO.
        @Suppress("UNCHECKED_CAST")
        val missing = permissions.permissions - (permissions.permissionsState.value as List<String>).toSet()
        // With nothing missing the gate draws nothing.
        if (missing.isNotEmpty()) {
            PermissionScreens.PermissionRequest(requestPermission, recollect, permissions.permissions, ArrayList(missing), composer, changed)
        }
    }

    /** Asks for the camera, the microphone and notifications, one button each. */
    @JvmStatic
    fun PermissionRequester(
        requestCamera: ActivityAction,
        requestMicrophone: ActivityAction,
        requestNotifications: ActivityAction,
        results: PermissionListenerHolder,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        Column(Modifier) {
            // Each label hands its manifest permission name to its action when tapped.
            Text("Allow camera", Modifier.clickable { requestCamera.invoke("android.permission.CAMERA") })
            Text("Allow microphone", Modifier.clickable { requestMicrophone.invoke("android.permission.RECORD_AUDIO") })
            Text("Allow notifications", Modifier.clickable { requestNotifications.invoke("android.permission.POST_NOTIFICATIONS") })
        }
    }
}
