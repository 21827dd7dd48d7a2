// Stand-in for CameraX's ZoomState under its short name: a max ratio, b ratio, c linear zoom, d min ratio.
package z;

public interface b0_2 extends capture.ZoomState {
    float a();

    float b();

    float c();

    float d();

    @Override
    default float getZoomRatio() {
        return b();
    }

    @Override
    default float getMinZoomRatio() {
        return d();
    }

    @Override
    default float getMaxZoomRatio() {
        return a();
    }
}
