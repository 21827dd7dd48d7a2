// Stand-in for Compose's KeyEvent.type (KeyEventType's values: 2 key down, 1 key up, 0 otherwise).
@file:JvmName("KeyEvent_androidKt")

package androidx.compose.ui.input.key

import android.view.KeyEvent

fun getType(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}
