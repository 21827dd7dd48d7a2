// Stand-in for Compose's Alignment: the names layouts are given; each is one object, so Kotlin and Java layouts of
// equal settings have equal policies.
package androidx.compose.ui

/**
 * Carries no align method or bias, unlike Compose's BiasAlignment values.
 */
interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = NamedAlignment("TopStart")
        val Center: Alignment = NamedAlignment("Center")
        val Top: Vertical = NamedAlignment("Top")
        val CenterVertically: Vertical = NamedAlignment("CenterVertically")
        val Start: Horizontal = NamedAlignment("Start")
    }
}

/** One alignment, shown by its name: one class serves Alignment and its Horizontal and Vertical kinds. */
private class NamedAlignment(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical {
    override fun toString(): String = name
}
