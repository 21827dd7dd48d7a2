// Stand-in for Media3's DefaultTsPayloadReaderFactory: getClosedCaptionFormats gives the closed
// caption formats of a video stream, from its caption service descriptors or else the default ones.
package androidx.media3.extractor.ts;

import androidx.media3.common.Format;

import com.google.common.base.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class DefaultTsPayloadReaderFactory {
    private final List<Format> closedCaptionFormats;

    public DefaultTsPayloadReaderFactory(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }

    /**
     * Always reads the descriptors, while Media3 returns the given formats unread when its
     * override-caption-descriptors flag is set, and also sets each format's accessibility channel.
     */
    public List<Format> getClosedCaptionFormats(TsPayloadReader.EsInfo esInfo) {
        byte[] descriptors = esInfo.descriptorBytes;
        List<Format> formats = null;
        for (int position = 0; position + 2 <= descriptors.length; ) {
            int tag = descriptors[position] & 0xFF;
            int end = position + 2 + (descriptors[position + 1] & 0xFF);
            // Caption service descriptor: a service count, then 6 bytes a service: language, then
            // the digital flag in the top bit.
            if (tag == 0x86 && end <= descriptors.length) {
                formats = new ArrayList<>();
                int services = descriptors[position + 2] & 0x1F;
                for (int i = 0, at = position + 3; i < services && at + 6 <= end; i++, at += 6) {
                    String language = new String(descriptors, at, 3, Charsets.UTF_8);
                    boolean digital = (descriptors[at + 3] & 0x80) != 0;
                    formats.add(new Format(null, digital ? "application/cea-708" : "application/cea-608", language));
                }
            }
            position = end;
        }
        return formats != null ? formats : closedCaptionFormats;
    }
}
