// Stand-in for the navigation host: the host state, which gives each back stack entry its own view model store (kept
// in a view model of the host's owner), lifecycle (the host's, capped at CREATED while the entry is not on top) and
// saved state, and drops them when the entry leaves the back stack; and the back stack content, which shows the last
// entry's content (the empty content when there is none).
package nav

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedState
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.read
import androidx.savedstate.savedState
import dev.olshevski.navigation.reimagined.NavBackstack
import kotlin.reflect.KClass
import dev.olshevski.navigation.reimagined.NavHostScope
import dev.olshevski.navigation.reimagined.NavEntry
import widgets.ProvideNavHost

/** The host state of the NavHost composing this content, or null outside one. */
val LocalNavHostState = staticCompositionLocalOf<NavHostState?> { null }

/** The host scope of the back stack entry whose content this is (its entry and destination), or null outside one. */
val LocalNavHostScope = staticCompositionLocalOf<NavHostScope?> { null }

/** The view model stores of the entries, kept in the host owner's store so they outlive a recreated host. */
private class EntryStores : ViewModel() {
    val stores = mutableMapOf<String, ViewModelStore>()

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}

/**
 * application is not handed on: the served lifecycle has no creation extra for it, and no view model here asks.
 * savedState (else what savedStateRegistry restored) holds the entries' saved states by entry id.
 */
class NavHostState(
    backstack: NavBackstack,
    internal val saveableStateHolder: SaveableStateHolder,
    viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycle: Lifecycle,
    private val savedStateRegistry: SavedStateRegistry,
    @Suppress("UNUSED_PARAMETER") application: Application?,
    savedState: SavedState?,
) {
    private val stores = ViewModelProvider.create(viewModelStoreOwner, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = EntryStores() as T
    })[EntryStores::class]
    private val restored = (savedState ?: savedStateRegistry.consumeRestoredStateForKey(KEY))?.read { toMap() }.orEmpty().toMutableMap()
    private val owners = mutableMapOf<String, EntryOwner>()
    private val observer = LifecycleEventObserver { _, _ -> updateLifecycles() }

    var backstack: NavBackstack = backstack
        set(value) {
            if (value === field) return
            field = value
            prune()
            updateLifecycles()
        }

    init {
        savedStateRegistry.registerSavedStateProvider(KEY) { saveState() }
        lifecycle.addObserver(observer)
        prune()
    }

    /** The saved state of every entry, by entry id. */
    fun saveState(): SavedState {
        val states = restored.toMutableMap<String, Any?>()
        for ((id, owner) in owners) states[id] = savedState().also { owner.controller.performSave(it) }
        return savedState(states)
    }

    /** Detaches the host from its lifecycle and saved state registry. */
    fun dispose() {
        lifecycle.removeObserver(observer)
        savedStateRegistry.unregisterSavedStateProvider(KEY)
    }

    internal fun ownerOf(entry: NavEntry): EntryOwner = owners.getOrPut(entry.id) { EntryOwner(entry) }.also { updateLifecycles() }

    /** Drops the owners, view model stores and saved states of entries no longer in the back stack. */
    private fun prune() {
        val ids = backstack.entries.mapTo(HashSet()) { (it as NavEntry).id }
        for (id in owners.keys - ids) {
            owners.remove(id)?.moveTo(Lifecycle.State.DESTROYED)
            saveableStateHolder.removeState(id)
        }
        for (id in stores.stores.keys - ids) stores.stores.remove(id)?.clear()
        restored.keys.retainAll(ids)
    }

    private fun updateLifecycles() {
        val top = (backstack.entries.lastOrNull() as NavEntry?)?.id
        val host = lifecycle.currentState
        for ((id, owner) in owners) {
            val cap = if (id == top) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
            owner.moveTo(if (host < cap) host else cap)
        }
    }

    /**
     * The owner gives no default view model factory or creation extras, so a view model cannot get
     * a SavedStateHandle from it, unlike the library's entries.
     */
    internal inner class EntryOwner(entry: NavEntry) : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
        val scope = NavHostScope(entry)
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
        val controller = SavedStateRegistryController.create(this)

        init {
            controller.performAttach()
            controller.performRestore(restored.remove(entry.id) as SavedState?)
        }

        override val viewModelStore: ViewModelStore
            get() = stores.stores.getOrPut(scope.currentHostEntry.id) { ViewModelStore() }

        override val savedStateRegistry: SavedStateRegistry
            get() = controller.savedStateRegistry

        /** A destroyed lifecycle stays so, and one never created is not destroyed. */
        fun moveTo(state: Lifecycle.State) {
            val current = lifecycle.currentState
            if (current == Lifecycle.State.DESTROYED) return
            if (current == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) return
            lifecycle.currentState = state
        }
    }

    private companion object {
        const val KEY = "nav.NavHostState"
    }
}

/** Shows the last back stack entry's content with that entry's owners and scope, or emptyContent for no entry. */
@Composable
fun BackstackContent(
    modifier: Modifier,
    contentAlignment: Alignment,
    emptyContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val hostState = LocalNavHostState.current ?: error("BackstackContent needs a NavHostState provided by ProvideNavHost")
    val entry = hostState.backstack.entries.lastOrNull() as NavEntry?
    Box(modifier, contentAlignment) {
        if (entry == null) {
            emptyContent()
        } else {
            val owner = hostState.ownerOf(entry)
            hostState.saveableStateHolder.SaveableStateProvider(entry.id) {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner.local provides owner,
                    LocalLifecycleOwner provides owner,
                    LocalSavedStateRegistryOwner provides owner,
                ) {
                    ProvideNavHost(hostState, owner.scope, content)
                }
            }
        }
    }
}
