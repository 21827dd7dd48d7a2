// Stand-in for Compose's Composer companion under its short name: a is the empty slot marker.
package C0;

public final class k_2 {
    public static final U_2 a = runtime.SlotMarkers.EMPTY;

    private k_2() {
    }
}
