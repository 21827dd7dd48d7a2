// Stand-in for CameraX's SurfaceOutput.Event under its short name: a request to close a surface output.
package z;

public final class h {
    public final int a;
    public final L.o_2 b;

    public h(int eventCode, L.o_2 surfaceOutput) {
        this.a = eventCode;
        this.b = surfaceOutput;
    }
}
