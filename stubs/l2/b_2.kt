// Stand-in for lifecycle's Compose owner lookup under its short name: a(composer) is the ViewModelStoreOwner the
// composition provides through LocalViewModelStoreOwner, or null.
package l2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import runtime.LocalsMap

object b_2 {
    @JvmStatic
    fun a(composer: C0.o_2): ViewModelStoreOwner? {
        val locals = composer.n() as LocalsMap
        return if (locals.contains(LocalViewModelStoreOwner.local)) locals.get(LocalViewModelStoreOwner.local) as ViewModelStoreOwner? else null
    }
}
