// Stand-in for Compose's LazyGridIntervalContent under its short name: the grid's item intervals b.
package p0;

public final class i_2 {
    public final q0.IntervalList b = new q0.IntervalList();
}
