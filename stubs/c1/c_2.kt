// Stand-in for Compose's key event type under this short name (L: 2 key down, 1 key up, 0 otherwise).
package c1

import android.view.KeyEvent

object c_2 {
    @JvmStatic
    fun L(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
