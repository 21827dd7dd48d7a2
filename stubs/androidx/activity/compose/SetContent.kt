// Stand-in for Compose's setContent host bridge: composes content (a composable taking the composer and its changed
// flags) for an activity with the activity as context and, where it is one, lifecycle, view model store and saved
// state owner. The composition is kept on the activity until it is destroyed, so the host can dump and click it.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import java.util.WeakHashMap
import runtime.Composition
import androidx.compose.runtime.PersistentCompositionLocalMap

private val compositions = WeakHashMap<Activity, Composition>()

/** The composition setContent made for this activity, or null. */
val Activity.composition: Composition?
    get() = compositions[this]

fun Activity.setContent(content: Function2<Any?, Any?, Any?>): Composition {
    // Unlike Compose's setContent, which reuses an existing ComposeView and swaps only its
    // content, a second call here disposes the old composition and starts a new one, so remembered
    // state is lost; no content view is set, and the composition is returned.
    compositions.remove(this)?.dispose()
    var locals = PersistentCompositionLocalMap.EMPTY
        .with(LocalContext, this)
        .with(
            LocalLayoutDirection,
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
        )
    if (this is LifecycleOwner) locals = locals.with(LocalLifecycleOwner, this)
    if (this is ViewModelStoreOwner) locals = locals.with(LocalViewModelStoreOwner.local, this)
    if (this is SavedStateRegistryOwner) locals = locals.with(LocalSavedStateRegistryOwner, this)
    val composition = Composition(locals, content)
    compositions[this] = composition
    val activity = this
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(destroyed: Activity) {
            if (destroyed === activity) {
                application.unregisterActivityLifecycleCallbacks(this)
                compositions.remove(activity)?.dispose()
            }
        }

        override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(started: Activity) {}
        override fun onActivityResumed(resumed: Activity) {}
        override fun onActivityPaused(paused: Activity) {}
        override fun onActivityStopped(stopped: Activity) {}
        override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
    })
    return composition
}
