// Stand-in for Media3's RendererCapabilities: create combines the support flags.
package androidx.media3.exoplayer;

public interface RendererCapabilities {
    static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
