// Stand-in for Compose's ViewConfiguration: the gesture thresholds pointer input reads.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val touchSlop: Float
}
