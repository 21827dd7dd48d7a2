// Stand-in for Compose's Composer.Empty under the name the code gives it.
package runtime;

public final class SlotMarkers {
    public static final EmptySlot EMPTY = new EmptySlot();

    private SlotMarkers() {
    }
}
