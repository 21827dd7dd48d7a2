// Stand-in for CameraX's InitializationException: a camera could not be set up.
package androidx.camera.core;

public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
