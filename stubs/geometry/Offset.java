// Stand-in for Compose's Offset as the gesture callbacks pass it: a point or a move of x and y pixels.
package geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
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
        return "Offset(" + x + ", " + y + ")";
    }
}
