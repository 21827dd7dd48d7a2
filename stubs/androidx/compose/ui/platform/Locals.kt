// Stand-in for Compose's Android composition locals: the host bridge provides each of them.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalLifecycleOwner =
    staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

val LocalSavedStateRegistryOwner =
    staticCompositionLocalOf<SavedStateRegistryOwner> { error("CompositionLocal LocalSavedStateRegistryOwner not present") }

/**
 * Defaults to Ltr; Compose's fails when nothing provides it.
 */
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
