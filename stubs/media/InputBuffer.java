// Stand-in for Media3's DecoderInputBuffer: a buffer made with the given capacity.
package media;

public class InputBuffer {
    public final int capacity;

    public InputBuffer(int capacity) {
        this.capacity = capacity;
    }
}
