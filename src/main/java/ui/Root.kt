@file:JvmName("RootKt")

package ui

import adapters.ActivityAction
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.route.CalendarRoute
import app.route.NavHostContent
import app.route.PopReference
import app.ui.common.UiUtils
import dev.olshevski.navigation.reimagined.NavController
import nav.LocalNavHostScope
import o0.PermissionListenerHolder

/** The app's navigation controller, for the screens that open a route themselves. */
val LocalNavController = staticCompositionLocalOf<NavController> { error("No navigation controller") }

/** The app's actions on its activity, for the screens that need them. */
class RootActions(
    @JvmField val share: ActivityAction,
    @JvmField val setOrientation: ActivityAction,
    @JvmField val requestPermission: ActivityAction,
    @JvmField val permissionResults: PermissionListenerHolder,
)

val LocalRootActions = staticCompositionLocalOf<RootActions> { error("No root actions") }

/**
 * The app's root: a navigation host that starts on the calendar and shows each route through
 * NavHostContent; back pops when there is an entry below the one shown.
 */
@Suppress("UNUSED_PARAMETER")
fun Root(
    share: ActivityAction,
    setOrientation: ActivityAction,
    requestPermission: ActivityAction,
    rootState: PermissionListenerHolder,
    composer: C0.o_2,
    changed: Int,
) {
    val controller = remember { NavController(CalendarRoute.INSTANCE) }
    val actions = remember { RootActions(share, setOrientation, requestPermission, rootState) }
    CompositionLocalProvider(LocalNavController provides controller, LocalRootActions provides actions) {
        UiUtils.NavHost(controller) {
            val scope = LocalNavHostScope.current ?: return@NavHost
            val canPop = controller.b().a.size > 1
            NavHostContent(controller, share, PopReference(canPop, controller, 0), canPop)
                .invoke(scope, scope.a.b, currentComposer, 0)
        }
    }
}
