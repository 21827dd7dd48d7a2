// Stand-in for CameraX's Timebase under its short name: the clock media timestamps use.
package B;

public enum R0_2 {
    UPTIME,
    REALTIME
}
