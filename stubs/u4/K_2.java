// Stand-in for the navigation host scope: a is the back stack entry whose content is shown in it.
package u4;

public final class K_2 {
    public final r_2 a;

    public K_2(r_2 entry) {
        this.a = entry;
    }
}
