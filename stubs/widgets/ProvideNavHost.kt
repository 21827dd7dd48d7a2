// Stand-in for the navigation host's provider: gives its content the host state and the host scope of the back
// stack entry it belongs to (null at the host itself).
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nav.LocalNavHostScope
import nav.LocalNavHostState
import nav.NavHostState
import dev.olshevski.navigation.reimagined.NavHostScope

@Composable
fun ProvideNavHost(hostState: NavHostState, scope: NavHostScope?, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalNavHostState provides hostState, LocalNavHostScope provides scope, content = content)
