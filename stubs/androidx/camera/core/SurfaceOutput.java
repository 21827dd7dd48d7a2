// Stand-in for CameraX's SurfaceOutput: an output surface of a processor (SurfaceOutputImpl), and its Event, a request to close it.
package androidx.camera.core;

public interface SurfaceOutput {
    void close();

    final class Event {
        public final int eventCode;
        public final SurfaceOutput surfaceOutput;

        public Event(int eventCode, SurfaceOutput surfaceOutput) {
            this.eventCode = eventCode;
            this.surfaceOutput = surfaceOutput;
        }
    }
}
