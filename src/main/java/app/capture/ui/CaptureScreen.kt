/*
 * Shows the size screen and, for each chosen size with its transform, launches ArgumentsLoader in
 * the screen's scope; the host's events then drive onContinue.
 */
@file:JvmName("CaptureScreenKt")

package app.capture.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.capture.ArgumentsLoader
import app.capture.CaptureHost
import app.ui.common.UiUtils
import flow.SizeSelectionListener
import kotlinx.coroutines.launch

/** The video size setting: the size screen; Next writes the size and exposure, then continues when ready. */
fun CaptureScreen(host: CaptureHost, onContinue: Function0<*>, canPop: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val scope = rememberCoroutineScope()
    // Keyed on host, this collector restarts only when the host changes, and it calls onContinue
    // once per ready.
    LaunchedEffect(host) { host.events.flow.collect { onContinue.invoke() } }
    UiUtils.VideoSizeScreen(
        SizeSelectionListener { size, transform ->
            if (size != null && transform != null) {
                scope.launch { ArgumentsLoader(host, transform.outputSize(size), "auto").execute(this) }
            }
        },
        canPop,
    ) { onBack.invoke() }
}
