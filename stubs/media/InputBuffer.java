// Stand-in for Media3's DecoderInputBuffer: a buffer made with room for the given capacity (P2.a_2
// does the work).
package media;

public class InputBuffer extends P2.a_2 {
    public final int capacity;

    public InputBuffer(int capacity) {
        super(1);
        this.capacity = capacity;
        h(capacity);
    }
}
