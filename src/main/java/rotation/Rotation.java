/*
 * Four quarter-turn rotations; each constant keeps its degree count in value, from 0 for
 * ROTATION_0 up to 270.
 */
package rotation;

/** A rotation of the video resolution; value is the stored number, in degrees. */
public enum Rotation {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    public final int value;

    Rotation(int value) {
        this.value = value;
    }
}
