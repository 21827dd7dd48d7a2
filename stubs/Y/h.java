// Stand-in for CameraX's InvalidConfigException under its short name: a configuration the camera cannot take.
package Y;

public final class h extends Exception {
    public h(String message) {
        super(message);
    }
}
