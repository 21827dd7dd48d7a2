// Stand-in for Compose's Shape under its short name: a is the rectangle.
package U0;

public final class B_2 implements androidx.compose.ui.graphics.Shape {
    public static final B_2 a = new B_2("Rectangle");

    public final String name;

    public B_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
