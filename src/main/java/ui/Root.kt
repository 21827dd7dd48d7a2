/*
 * Builds the app's root: it remembers a navigation controller that starts on the calendar and a
 * nullable settings controller, and provides them and the activity actions through composition
 * locals. Opening the settings writes a fresh controller into the shared state, which swaps the
 * host out for the settings steps; closing writes null back, and the remembered host controller
 * keeps its back stack across the swap. Screens get their view models through viewModelOf, which
 * resolves them with Koin against the current view model store owner.
 */
@file:JvmName("RootKt")

package ui

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.capture.CaptureHost
import app.capture.ui.CaptureScreen
import app.diary.ui.DurationSettingsScreen
import app.duration.DurationSettingsViewModel
import app.export.ui.DerivedStateCompute
import app.session.SessionHost
import model.Orientation
import app.route.CalendarRoute
import app.route.NavHostContent
import app.route.PopReference
import app.route.RouteNavigation
import app.ui.common.UiUtils
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavEntry
import nav.LocalNavHostScope
import o0.PermissionListenerHolder
import org.koin.androidx.compose.ViewModelInternalsKt.defaultExtras
import org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel
import org.koin.compose.KoinApplicationKt.currentKoinScope
import setup.FirstRoute
import setup.SecondRoute
import z.PermissionHelpers

/** The app's actions on its activity, and the settings it can open, for the screens that need them. */
class RootActions(
    @JvmField val share: ActivityAction,
    @JvmField val setOrientation: ActivityAction,
    @JvmField val requestPermission: ActivityAction,
    @JvmField val permissionResults: PermissionListenerHolder,
    private val setup: MutableState<NavController?>,
) {
    /** Opens the settings on their first step. */
    fun openSettings() {
        // A new controller each time, so the settings always reopen on the first step with a
        // one-entry back stack.
        setup.value = NavController(FirstRoute.INSTANCE)
    }
}

/**
 * Static local: reading it outside Root's provider throws, and Root remembers the value, so it
 * stays the same object for the composition's lifetime.
 */
val LocalRootActions = staticCompositionLocalOf<RootActions> { error("No root actions") }

/** The app's navigation controller, for the screens that open a route themselves. */
val LocalNavController = staticCompositionLocalOf<NavController> { error("No navigation controller") }

/** The view model of [type] from the composition's view model store, made by the app's Koin definitions. */
fun <T : ViewModel> viewModelOf(type: Class<T>): T {
    val composer = currentComposer
    // With no owner in scope this stops with the error instead of returning.
    val owner = l2.b_2.a(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Resolution keys on type.kotlin, which is why the unchecked cast to T holds.
    @Suppress("UNCHECKED_CAST")
    return resolveViewModel(type.kotlin, owner.viewModelStore, defaultExtras(owner), currentKoinScope(composer), null) as T
}

/**
 * The app's root: a navigation host that starts on the calendar and shows each route through
 * NavHostContent, back popping when there is an entry below the one shown; while the settings are
 * open, their steps instead.
 */
@Suppress("UNUSED_PARAMETER")
fun Root(
    share: ActivityAction,
    setOrientation: ActivityAction,
    requestPermission: ActivityAction,
    rootState: PermissionListenerHolder,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Remembered, so recompositions keep one controller and its back stack, which starts with the
    // calendar as its only entry.
    val controller = remember { NavController(CalendarRoute.INSTANCE) }
    // Null means the settings are closed.
    val setup = remember { mutableStateOf<NavController?>(null) }
    // Created once, so it keeps the share, orientation and permission arguments from Root's first
    // composition.
    val actions = remember { RootActions(share, setOrientation, requestPermission, rootState, setup) }
    CompositionLocalProvider(LocalRootActions provides actions, LocalNavController provides controller) {
        val setupController = setup.value
        if (setupController != null) {
            // close writes null, which recomposes back to the navigation host.
            Setup(setupController, actions) { setup.value = null }
        } else {
            UiUtils.NavHost(controller) {
                // Without a host scope nothing is drawn for this entry.
                val scope = LocalNavHostScope.current ?: return@NavHost
                // Two or more entries make canPop true; with only the calendar entry, both
                // PopReference and NavHostContent get false.
                val canPop = controller.backstack.entries.size > 1
                NavHostContent(controller, share, PopReference(canPop, controller, 0), canPop)
                    .invoke(scope, scope.currentHostEntry.destination, currentComposer, 0)
            }
        }
    }
}

/**
 * The settings' steps: the video duration, the video size, then the orientation (for the activity and the session,
 * whose start stores it) and the permissions; leaving the first closes them.
 */
private fun Setup(controller: NavController, actions: RootActions, close: () -> Unit) {
    val entries = controller.backstack.entries
    val canPop = entries.size > 1
    // On the first step back closes the settings; on a deeper step it pops one entry.
    val back: Function0<*> = if (canPop) PopReference(true, controller, 1) else close
    // The top of the back stack decides the step; when compares with equals, so any FirstRoute or
    // SecondRoute instance matches its branch.
    when ((entries.last() as NavEntry).destination) {
        FirstRoute.INSTANCE -> DurationSettingsScreen(
            viewModelOf(DurationSettingsViewModel::class.java), RouteNavigation(controller, 4),
            true, back, currentComposer, 0,
        )
        SecondRoute.INSTANCE -> CaptureScreen(
            viewModelOf(CaptureHost::class.java), RouteNavigation(controller, 5),
            true, back, currentComposer, 0,
        )
        else -> Column(Modifier) {
            val host = viewModelOf(SessionHost::class.java)
            // Keyed on host, so the action is rebuilt only when a different SessionHost is
            // resolved.
            val sessionOrientation = remember(host) {
                ActivityAction(1, host, SessionHost::class.java, "setOrientation", "setOrientation(Lmodel/Orientation;)V", 0, 6)
            }
            for (orientation in Orientation.values()) {
                Text(orientation.name, Modifier.clickable {
                    // Each tap runs three steps in this order: the activity gets the orientation,
                    // then the session, then the derived compute runs on the host.
                    actions.setOrientation.invoke(orientation)
                    sessionOrientation.invoke(orientation)
                    DerivedStateCompute(5, host).invoke()
                })
            }
            // The same request action is passed for all three buttons, so each button's permission
            // name goes to that one action.
            PermissionHelpers.PermissionRequester(
                actions.requestPermission, actions.requestPermission, actions.requestPermission,
                actions.permissionResults, currentComposer, 0,
            )
            // Done closes every step at once, whatever the back stack depth.
            Text("Done", Modifier.clickable { close() })
            Text("Back", Modifier.clickable { back.invoke() })
        }
    }
}
