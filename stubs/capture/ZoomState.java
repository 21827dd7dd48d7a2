// Stand-in for CameraX's ZoomState under its API name: z.b0_2 extends it, so every zoom state is both.
package capture;

public interface ZoomState {
    float getZoomRatio();

    float getMinZoomRatio();

    float getMaxZoomRatio();
}
