// Stand-in for CameraX's camera initialization error under its short name: an error with its cause.
package z;

public final class E_2 extends Exception {
    public E_2(Throwable cause) {
        super(cause);
    }
}
