// Stand-in for Media3's Metadata: the entries of one sample at presentationTimeUs.
package androidx.media3.common;

import android.os.Parcelable;

public final class Metadata {
    /**
     * Public here, while Media3 keeps the entries private and offers length() and get(index).
     */
    public final Entry[] entries;
    public final long presentationTimeUs;

    public Metadata(long presentationTimeUs, Entry[] entries) {
        this.entries = entries;
        this.presentationTimeUs = presentationTimeUs;
    }

    /**
     * Media3's Metadata.Entry: a parcelable metadata entry, which may populate the media metadata
     * and may wrap the bytes of metadata of another format (none by default).
     */
    public interface Entry extends Parcelable {
        default void populateMediaMetadata(MediaMetadata.Builder builder) {
        }

        default byte[] getWrappedMetadataBytes() {
            return null;
        }

        default Format getWrappedMetadataFormat() {
            return null;
        }
    }
}
