// Stand-in for Media3's Metadata under its short name: the entries a (of one sample) at time b.
package n2;

public final class D_2 {
    public final C_2[] a;
    public final long b;

    public D_2(long presentationTimeUs, C_2[] entries) {
        a = entries;
        b = presentationTimeUs;
    }
}
