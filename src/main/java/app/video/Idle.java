/*
 * Idle camera state, a single shared instance that is compared by identity.
 */
package app.video;

public final class Idle implements CameraState {
    public static final Idle INSTANCE = new Idle();
}
