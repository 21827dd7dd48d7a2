// Stand-in for Media3's EventMessage: an emsg box's scheme, value, duration, id and data; the data of
// the ID3 scheme is an ID3 tag it wraps.
package androidx.media3.extractor.metadata.emsg;

import android.os.Parcel;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

public final class EventMessage implements Metadata.Entry {
    public static final String ID3_SCHEME_ID_AOM = "https://aomedia.org/emsg/ID3";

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
    public Format getWrappedMetadataFormat() {
        // Knows only the AOM ID3 scheme, while Media3 also maps the Apple ID3 scheme to ID3 and
        // the SCTE-35 scheme to a SCTE-35 format.
        return ID3_SCHEME_ID_AOM.equals(schemeIdUri) ? new Format(null, "application/id3", null) : null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return getWrappedMetadataFormat() != null ? messageData : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }
}
