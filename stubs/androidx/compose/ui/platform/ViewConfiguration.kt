// Stand-in for Compose's ViewConfiguration: the gesture thresholds pointer input reads.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val touchSlop: Float

    /** The longest time between two taps that still make a double tap: the platform's. */
    val doubleTapTimeoutMillis: Long
        get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
}
