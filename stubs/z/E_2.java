// Stand-in for CameraX's InitializationException under its short name: a camera could not be set up.
package z;

public final class E_2 extends Exception {
    public E_2(Throwable cause) {
        super(cause);
    }
}
