// Stand-in for Compose's SkippableUpdater under its short name: the composer whose current node the content updates.
package C0;

public class D0_2 {
    public final o_2 composer;

    public D0_2(o_2 composer) {
        this.composer = composer;
    }
}
