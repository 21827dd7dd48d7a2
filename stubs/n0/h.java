// Stand-in for Compose's Arrangement under its short name: a is Start, c Top; one class serves the Kotlin
// Arrangement's horizontal and vertical kinds.
package n0;

public final class h implements androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    public static final h a = new h("Start");
    public static final h c = new h("Top");

    public final String name;

    public h(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
