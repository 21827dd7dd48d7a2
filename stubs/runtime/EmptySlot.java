// Stand-in for Compose's empty slot marker: what rememberedValue gives where nothing is stored yet.
package runtime;

public final class EmptySlot implements C0.U_2 {
    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
