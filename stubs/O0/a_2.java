// Stand-in for Compose's Alignment under its short name: c0 is Start, Z Top. One class serves the Kotlin Alignment
// and its Horizontal and Vertical kinds.
package O0;

public class a_2 implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal,
        androidx.compose.ui.Alignment.Vertical {
    public static final a_2 c0 = new a_2("Start");
    public static final a_2 Z = new a_2("Top");

    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
