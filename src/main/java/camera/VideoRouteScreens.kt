/*
 * Chooses between the recording screen and a permission gate. A RequestedPermissions for camera
 * and audio is remembered once, and its permissionsState decides which is shown. Until that state
 * lists both permissions, PermissionGate is shown with the root actions' request and result hooks
 * and recollect.
 */
@file:JvmName("VideoRouteScreensKt")

package camera

import android.net.Uri
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.export.ui.ExportActionRef
import app.recording.RecordingScreens
import app.video.CameraViewModel
import d4.RequestedPermissions
import ui.LocalRootActions
import z.PermissionHelpers

/** The record route: the camera and microphone permissions first, then the recording screen. */
fun cameraRoute(viewModel: CameraViewModel, onCaptured: (Uri) -> Unit, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val context = LocalContext.current
    val actions = LocalRootActions.current
    val permissions = remember { RequestedPermissions(context, listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")) }
    val recollect = remember(permissions) {
        // A reference to recollect bound to permissions, remembered per permissions object so the
        // gate keeps a stable action.
        ExportActionRef(0, permissions, RequestedPermissions::class.java, "recollect", "recollect()V", 0, 4)
    }
    @Suppress("UNCHECKED_CAST")
    if ((permissions.permissionsState.value as List<String>).containsAll(permissions.permissions)) {
        RecordingScreens.RecordingScreen(viewModel, onCaptured, onBack, composer, changed)
    } else {
        PermissionHelpers.PermissionGate(permissions, actions.requestPermission, recollect, actions.permissionResults, composer, changed)
    }
}
