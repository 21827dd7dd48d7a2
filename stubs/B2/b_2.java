// Stand-in for classes R8 merged under one short name: each role below is reached by its constructor.
package B2;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationOffsetsBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationSizesBox;

public final class b_2 implements m3.x {
    // Fields read under these names by more than one role.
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

    // Role: passthrough section reader (new B2.b_2("mime")): each section becomes one sample of a
    // metadata track of that mime type.
    private String mimeType;
    private H2.q_2.TrackOutput trackOutput;

    public b_2(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void b(q2.t_2 timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator) {
        idGenerator.generateNewId();
        trackOutput = output.track(idGenerator.getTrackId(), 5);
        trackOutput.format(new n2.q_2(idGenerator.getFormatId(), mimeType, null));
    }

    @Override
    public void c(q2.o_2 data) {
        trackOutput.sampleData(data, data.a());
    }
}
