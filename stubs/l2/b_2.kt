// Stand-in for lifecycle's Compose owner lookup under its short name: a(composer) is the ViewModelStoreOwner the
// composition provides through LocalViewModelStoreOwner, or null.
package l2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): ViewModelStoreOwner? {
        val locals = composer.currentCompositionLocalMap
        // Unlike lifecycle's lookup, there is no fallback to the View tree's owner.
        return if (locals.contains(LocalViewModelStoreOwner.local)) locals.get(LocalViewModelStoreOwner.local) as ViewModelStoreOwner? else null
    }
}
