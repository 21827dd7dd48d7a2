// Stand-in for Media3's SectionPayloadReader under its short name: b sets it up, c reads one section.
package m3;

public interface x {
    void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator);

    void c(androidx.media3.common.util.ParsableByteArray data);
}
