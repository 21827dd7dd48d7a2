// Stand-in for Compose's geometry: an offset and a rectangle, the Java-side geometry.Offset and T0.d_2.
package androidx.compose.ui.geometry


typealias Offset = geometry.Offset

typealias Rect = T0.d_2
