// Stand-in for Compose's dead-key combiner under its short name: a is the accent of a dead key waiting for the next
// key, or null (the key handler does the combining).
package u0;

public final class C_2 {
    public Integer a;
}
