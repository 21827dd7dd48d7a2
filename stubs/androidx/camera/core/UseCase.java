// Stand-in for CameraX's UseCase: a use case told when it is bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    public abstract void onBound(Camera camera);
}
