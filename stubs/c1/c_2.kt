// Stand-in for two roles of this merged short class: kotlin.time's toDuration (a0), and Compose's key event type (L:
// 2 key down, 1 key up, 0 otherwise).
package c1

import android.view.KeyEvent
import kotlin.time.Duration
import kotlin.time.toDuration

object c_2 {
    @JvmStatic
    @JvmName("a0")
    fun a0(value: Long, unit: T4.c_2): Duration = value.toDuration(unit.unit())

    @JvmStatic
    fun L(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
