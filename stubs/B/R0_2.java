// Stand-in for CameraX's Timebase under its short name: the clock that encoder timestamps follow.
package B;

public enum R0_2 {
    UPTIME,
    REALTIME
}
