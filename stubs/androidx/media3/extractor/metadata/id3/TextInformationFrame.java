// Stand-in for Media3's ID3 TextInformationFrame: a text frame; TIT2 gives the title, TPE1 the artist.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class TextInformationFrame implements Metadata.Entry {
    public final String id;
    public final String value;

    public TextInformationFrame(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Maps only TIT2 and TPE1, while Media3 also maps TT2, TP1, album, track and date frames.
        if (id.equals("TIT2")) {
            builder.title = value;
        } else if (id.equals("TPE1")) {
            builder.artist = value;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
    }
}
