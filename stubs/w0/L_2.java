// Stand-in for Compose's prepared-selection state under its short name: a is the column kept across consecutive
// up and down moves, or null.
package w0;

public final class L_2 {
    public Integer a;
}
