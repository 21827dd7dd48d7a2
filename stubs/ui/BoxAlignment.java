// Stand-in for Compose's Alignment of a box under the name the code gives it.
package ui;

public final class BoxAlignment extends O0.a_2 {
    public BoxAlignment(String name) {
        super(name);
    }
}
