// Stand-in for Compose's saveable state: rememberSaveable remembers a value and, under a SaveableStateRegistry,
// registers it to be saved through its Saver and restores it from what the registry was given. A
// SaveableStateHolder gives each key's content a registry of its own, saving it when that content leaves and
// restoring it when the key comes back. Everything is kept in memory.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.keyOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original) = save.invoke(this, value)

    override fun restore(value: Saveable) = restore.invoke(value)
}

private val AutoSaver = Saver<Any?, Any>(save = { it }, restore = { it })

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>

/** Values saved under string keys (several per key, in order): restored ones are consumed once. */
class SaveableStateRegistry(restored: Map<String, List<Any?>>?) : SaverScope {
    private val restored = restored.orEmpty().mapValues { it.value.toMutableList() }.toMutableMap()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    // Every value counts as savable here; Compose's registry applies the check it was built with,
    // and on Android only values a Bundle can hold pass.
    override fun canBeSaved(value: Any) = true

    fun consumeRestored(key: String): Any? {
        val values = restored[key] ?: return null
        return values.removeAt(0).also { if (values.isEmpty()) restored.remove(key) }
    }

    /** Registers what gives key's value when saving; the result unregisters it. */
    fun registerProvider(key: String, valueProvider: () -> Any?): () -> Unit {
        // A blank key is accepted here; Compose's registry rejects it with
        // IllegalArgumentException.
        providers.getOrPut(key) { mutableListOf() } += valueProvider
        return {
            providers[key]?.let { if (it.remove(valueProvider) && it.isEmpty()) providers.remove(key) }
        }
    }

    // Keeps a null from a key's only provider, where Compose leaves that key out.
    fun performSave(): Map<String, List<Any?>> =
        restored.toMutableMap<String, List<Any?>>().apply { for ((key, list) in providers) put(key, list.map { it() }) }
}

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }

private class SaveableEntry<T : Any>(
    private val registry: SaveableStateRegistry?,
    private val key: String,
    var saver: Saver<T, Any>,
    val value: T,
) : RememberObserver {
    private var unregister: (() -> Unit)? = null

    override fun onRemembered() {
        unregister = registry?.registerProvider(key) { with(saver) { registry.save(value) } }
    }

    override fun onForgotten() {
        unregister?.invoke()
    }
}

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T = group(keyOf(init)) {
    val registry = LocalSaveableStateRegistry.current
    val finalKey = key ?: currentComposer.compoundKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val entry = remember(*inputs) {
        val restored = registry?.consumeRestored(finalKey)?.let { anySaver.restore(it) }
        SaveableEntry(registry, finalKey, anySaver, restored ?: init())
    }
    entry.saver = anySaver
    entry.value
}

interface SaveableStateHolder {
    /** Composes content with the saveable state kept for key. */
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)

    /** Forgets the state kept for key. */
    fun removeState(key: Any)
}

private class SaveableStateHolderImpl(
    private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf(),
) : SaveableStateHolder {
    private val registries = mutableMapOf<Any, SaveableStateRegistry>()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = group(key.hashCode()) {
        val registry = remember { SaveableStateRegistry(savedStates.remove(key)) }
        CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
        // After the content, so that on leaving it saves before the content's entries unregister.
        DisposableEffect(Unit) {
            // A key already in use is silently overwritten; Compose fails when one key is provided
            // twice at once.
            registries[key] = registry
            onDispose {
                if (registries.remove(key) === registry) savedStates[key] = registry.performSave()
            }
        }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) savedStates.remove(key)
    }

    fun saveAll(): Map<Any, Map<String, List<Any?>>> = savedStates + registries.mapValues { it.value.performSave() }

    companion object {
        val Saver = Saver<SaveableStateHolderImpl, Map<Any, Map<String, List<Any?>>>>(
            save = { it.saveAll() },
            restore = { SaveableStateHolderImpl(it.toMutableMap()) },
        )
    }
}

@Composable
fun rememberSaveableStateHolder(): SaveableStateHolder =
    rememberSaveable(saver = SaveableStateHolderImpl.Saver) { SaveableStateHolderImpl() }
