// Stand-in for Media3's TsPayloadReader under its short name: b sets the reader up and registers its
// tracks.
package m3;

public interface C_2 {
    void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator);
}
