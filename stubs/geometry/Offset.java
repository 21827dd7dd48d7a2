// Stand-in for Compose's Offset under the name the code gives it: a point (x, y) of a gesture.
package geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
