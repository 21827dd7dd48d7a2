// Stand-in for Media3's player component listener under its short name: the renderers' output to the
// player a.
package u2;

public final class u_2 {
    public final x a;

    public u_2(x player) {
        a = player;
    }
}
