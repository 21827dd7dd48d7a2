// Stand-in for CameraX's CameraAccessExceptionCompat under its short name: the camera service could
// not be asked.
package t;

public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
