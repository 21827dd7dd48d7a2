// Stand-in for Compose's Offset: a point or a move of x and y pixels, with its plain arithmetic.
package androidx.compose.ui.geometry;

public final class Offset {
    public static final Offset Zero = new Offset(0f, 0f);

    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Offset minus(Offset other) {
        return new Offset(x - other.x, y - other.y);
    }

    public Offset plus(Offset other) {
        return new Offset(x + other.x, y + other.y);
    }

    public float getDistance() {
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && Float.compare(x, ((Offset) other).x) == 0
                && Float.compare(y, ((Offset) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }

    @Override
    public String toString() {
        // Prints full floats; Compose rounds each to one decimal.
        return "Offset(" + x + ", " + y + ")";
    }
}
