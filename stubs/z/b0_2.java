// Stand-in for CameraX's ZoomState under its short name: a max ratio, b ratio, c linear zoom, d min ratio.
package z;

public interface b0_2 {
    float a();

    float b();

    float c();

    float d();
}
