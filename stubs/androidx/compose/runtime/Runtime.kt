// Stand-in for Compose's runtime API in Kotlin: @Composable is only an annotation, and every function acts on the
// composer of the composition being composed. remember keys its group by the calculation's class, so each call site
// keeps its own slot; effects live while their group stays in the composition.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import runtime.Composition

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the composition being composed. */
val currentComposer: Composer
    get() = Composition.current()?.composer ?: error("Composable called outside a composition")

/** Runs content inside a group of key on the current composer. */
fun <T> group(key: Int, content: () -> T): T {
    val composer = currentComposer
    composer.startReplaceableGroup(key)
    try {
        return content()
    } finally {
        composer.end(false)
    }
}

internal fun keyOf(block: Any): Int = block.javaClass.name.hashCode()

@Suppress("UNCHECKED_CAST")
private fun <T> rememberInGroup(calculation: () -> T, vararg keys: Any?): T = group(keyOf(calculation)) {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val stored = composer.rememberedValue()
    if (invalid || stored === Composer.Companion.Empty) {
        calculation().also { composer.updateRememberedValue(it) }
    } else {
        stored as T
    }
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberInGroup(calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberInGroup(calculation, key1)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberInGroup(calculation, key1, key2)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberInGroup(calculation, *keys)

interface MutableIntState : State<Int> {
    var intValue: Int
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

/** Runs block in the composition's scope while its group stays; a change of key restarts it. */
private class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

private fun compositionScope(): CoroutineScope = Composition.current()?.scope ?: error("No composition")

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = compositionScope()
    rememberInGroup({ LaunchedEffectImpl(scope.coroutineContext, block) }, key1)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = compositionScope()
    rememberInGroup({ LaunchedEffectImpl(scope.coroutineContext, block) }, key1, key2)
}

interface DisposableEffectResult {
    fun dispose()
}

/** The receiver of a DisposableEffect's effect; onDispose gives what runs when the effect leaves. */
class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

private class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberInGroup({ DisposableEffectImpl(effect) }, key1)
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberInGroup({ DisposableEffectImpl(effect) }, key1, key2)
}

/** A coroutine scope that ends when its group leaves the composition. */
private class RememberedScope(parent: CoroutineContext) : RememberObserver {
    val scope = CoroutineScope(parent + Job(parent[Job]))

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}

@Composable
fun rememberCoroutineScope(): CoroutineScope {
    val parent = compositionScope().coroutineContext
    return rememberInGroup({ RememberedScope(parent) }).scope
}

/** A value a composition local gives to the content of a provider. */
class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() {
            val locals = currentComposer.currentCompositionLocalMap
            // With no provider, defaultFactory runs on every read; Compose computes the default
            // once and reuses it.
            return if (locals.contains(this)) locals.get(this) as T else defaultFactory()
        }
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/**
 * This is the same as compositionLocalOf here; in Compose, changing a static local's value
 * recomposes the whole provided content rather than only its readers.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    var locals = composer.currentCompositionLocalMap
    for (provided in values) locals = locals.with(provided.compositionLocal, provided.value)
    composer.startProviders(locals)
    try {
        content()
    } finally {
        composer.endProviders()
    }
}
