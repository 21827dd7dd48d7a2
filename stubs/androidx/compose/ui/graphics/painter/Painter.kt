// Stand-in for Compose's Painter: what an Image shows.
package androidx.compose.ui.graphics.painter

abstract class Painter
