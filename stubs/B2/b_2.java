// Stand-in for classes R8 merged into one short name: each role below keeps to its own constructor and members.
package B2;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationOffsetsBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationSizesBox;

public final class b_2 {
    // Fields of the MP4 box finder role, read under these names by its callers.
    public Object W_3;
    public Object c;

    // Role: MP4 box finder (new B2.b_2(2, box)): e0() puts the CENC saio box of the container in W_3
    // and its saiz box in c.
    private Container container;

    public b_2(int kind, Container container) {
        this.container = container;
    }

    public b_2 e0() {
        for (Box box : container.getBoxes()) {
            if (box instanceof SampleAuxiliaryInformationOffsetsBox saio && W_3 == null && isCenc(saio.getAuxInfoType())) {
                W_3 = saio;
            } else if (box instanceof SampleAuxiliaryInformationSizesBox saiz && c == null && isCenc(saiz.getAuxInfoType())) {
                c = saiz;
            }
        }
        return this;
    }

    private static boolean isCenc(String auxInfoType) {
        return auxInfoType == null || auxInfoType.equals("cenc") || auxInfoType.equals("cbc1");
    }
}
