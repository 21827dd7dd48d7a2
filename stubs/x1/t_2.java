// Stand-in for Compose's OffsetMapping under its short name: maps offsets of the value's text to the shown text's
// and back.
package x1;

public interface t_2 {
    t_2 IDENTITY = new t_2() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
