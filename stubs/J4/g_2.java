// Stand-in for the owner class that top-level function references name.
package J4;

public final class g_2 {
    private g_2() {
    }
}
