// Stand-in for Media3's MetadataDecoderFactory: DEFAULT is the default factory, whose decoders read
// emsg event messages and ID3 text frames.
package androidx.media3.exoplayer.metadata;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

public final class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();

    private static final String EMSG = "application/x-emsg";
    private static final String ID3 = "application/id3";

    public boolean supportsFormat(Format format) {
        return EMSG.equals(format.sampleMimeType) || ID3.equals(format.sampleMimeType);
    }

    public MetadataDecoder createDecoder(Format format) {
        if (EMSG.equals(format.sampleMimeType)) {
            return buffer -> new Metadata(buffer.timeUs, new Metadata.Entry[] {decodeEventMessage(buffer.data)});
        }
        if (ID3.equals(format.sampleMimeType)) {
            return buffer -> decodeId3(buffer.timeUs, buffer.data);
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType);
    }

    /** An emsg payload: scheme and value, each ended by a zero byte, then duration and id (32 bits each), then the data. */
    private static EventMessage decodeEventMessage(ByteBuffer data) {
        String scheme = readNullTerminated(data);
        String value = readNullTerminated(data);
        long durationMs = data.getInt() & 0xFFFFFFFFL;
        long id = data.getInt() & 0xFFFFFFFFL;
        byte[] messageData = new byte[data.remaining()];
        data.get(messageData);
        return new EventMessage(scheme, value, durationMs, id, messageData);
    }

    private static String readNullTerminated(ByteBuffer data) {
        int start = data.position();
        while (data.get() != 0) {
        }
        return new String(data.array(), data.arrayOffset() + start, data.position() - start - 1, StandardCharsets.UTF_8);
    }

    /** An ID3v2.3 or v2.4 tag; its text frames (T..., but TXXX) become entries, other frames are skipped. Null when no tag. */
    private static Metadata decodeId3(long timeUs, ByteBuffer data) {
        if (data.remaining() < 10 || data.get() != 'I' || data.get() != 'D' || data.get() != '3') {
            return null;
        }
        int majorVersion = data.get();
        data.get();
        int flags = data.get();
        int end = Math.min(data.limit(), data.position() + synchsafe(data.getInt()));
        if ((flags & 0x40) != 0) {
            int size = data.getInt();
            data.position(data.position() + (majorVersion == 4 ? synchsafe(size) - 4 : size));
        }
        List<Metadata.Entry> frames = new ArrayList<>();
        while (data.position() + 10 <= end && data.get(data.position()) != 0) {
            byte[] idBytes = new byte[4];
            data.get(idBytes);
            String id = new String(idBytes, StandardCharsets.ISO_8859_1);
            int size = majorVersion == 4 ? synchsafe(data.getInt()) : data.getInt();
            data.getShort();
            int frameEnd = data.position() + size;
            if (id.charAt(0) == 'T' && !id.equals("TXXX") && size > 0) {
                Charset charset = charset(data.get());
                String text = new String(data.array(), data.arrayOffset() + data.position(), frameEnd - data.position(), charset);
                frames.add(new TextInformationFrame(id, text.replaceAll("\u0000+$", "")));
            }
            data.position(frameEnd);
        }
        return new Metadata(timeUs, frames.toArray(new Metadata.Entry[0]));
    }

    private static int synchsafe(int value) {
        return (value & 0x7F) | ((value >> 8) & 0x7F) << 7 | ((value >> 16) & 0x7F) << 14 | ((value >> 24) & 0x7F) << 21;
    }

    private static Charset charset(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }
}
