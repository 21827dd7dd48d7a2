// Stand-in for Compose's RectangleShape: the rectangle, one of the named shapes.
package androidx.compose.ui.graphics

val RectangleShape: Shape = NamedShape("Rectangle")
