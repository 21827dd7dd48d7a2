// Stand-in for Compose's Alignment under the name the code gives it: BOX is Center, COLUMN Start, ROW Top.
package ui;

public final class Alignments {
    public static final BoxAlignment BOX = new BoxAlignment("Center");
    public static final O0.a_2 COLUMN = O0.a_2.c0;
    public static final O0.a_2 ROW = O0.a_2.Z;

    private Alignments() {
    }
}
