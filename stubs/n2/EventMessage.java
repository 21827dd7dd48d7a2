// Stand-in for Media3's EventMessage: an emsg box's scheme, value, duration, id and data; the data of
// the ID3 scheme is an ID3 tag it wraps.
package n2;

import androidx.media3.common.Format;

public final class EventMessage implements C_2 {
    public static final String ID3_SCHEME = "https://aomedia.org/emsg/ID3";

    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public Format g() {
        return ID3_SCHEME.equals(schemeIdUri) ? new Format(null, "application/id3", null) : null;
    }

    @Override
    public byte[] c() {
        return g() != null ? messageData : null;
    }
}
