// Stand-in for Compose's LayoutCoordinates under its short name.
package h1;

public interface p_2 extends androidx.compose.ui.layout.LayoutCoordinates {
}
