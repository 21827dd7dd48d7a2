// Stand-in for Media3's RendererCapabilities under its short name: a combines the support flags.
package u2;

public final class W_2 {
    private W_2() {
    }

    public static int a(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
