// Stand-in for Compose's Alignment: the names layouts are given; the values are the Java alignment objects (O0.a_2),
// so Kotlin and Java layouts of equal settings have equal policies.
package androidx.compose.ui

import O0.a_2
import ui.BoxAlignment

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = BoxAlignment("TopStart")
        val Center: Alignment = ui.Alignments.BOX
        val Top: Vertical = a_2.Z
        val CenterVertically: Vertical = a_2("CenterVertically")
        val Start: Horizontal = a_2.c0
    }
}
