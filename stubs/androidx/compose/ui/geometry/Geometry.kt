// Stand-in for Compose's geometry: an offset, the Java-side geometry.Offset.
package androidx.compose.ui.geometry


typealias Offset = geometry.Offset
